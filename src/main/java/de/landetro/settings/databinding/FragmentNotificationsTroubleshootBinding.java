/*
 * Provides the fragment_notifications_troubleshoot layout as a binding whose root is the
 * troubleshooting RecyclerView, exposed again as notificationsTroubleshootRecycler. Inflation
 * builds the view, and bind checks it only for null and type, since no children are searched.
 */
package de.landetro.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.landetro.settings.R;

public final class FragmentNotificationsTroubleshootBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView notificationsTroubleshootRecycler;

  private FragmentNotificationsTroubleshootBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView notificationsTroubleshootRecycler) {
    this.rootView = rootView;
    this.notificationsTroubleshootRecycler = notificationsTroubleshootRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument inflate passes a null parent, so the root gets no parent-derived layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_troubleshoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsTroubleshootBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null root is rejected here with a
    // NullPointerException carrying the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is another view type.
    RecyclerView notificationsTroubleshootRecycler = (RecyclerView) rootView;

    return new FragmentNotificationsTroubleshootBinding((RecyclerView) rootView,
        notificationsTroubleshootRecycler);
  }
}
