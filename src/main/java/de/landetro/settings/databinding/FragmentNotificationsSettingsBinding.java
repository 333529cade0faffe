/*
 * Binds the fragment_notifications_settings layout, whose top-level view is the notifications
 * RecyclerView itself, so notificationsRecycler and getRoot return one object. Either inflate
 * overload creates that view and passes it to bind, which needs no ID lookup.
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

public final class FragmentNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView notificationsRecycler;

  private FragmentNotificationsSettingsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView notificationsRecycler) {
    this.rootView = rootView;
    this.notificationsRecycler = notificationsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    RecyclerView notificationsRecycler = (RecyclerView) rootView;

    return new FragmentNotificationsSettingsBinding((RecyclerView) rootView, notificationsRecycler);
  }
}
