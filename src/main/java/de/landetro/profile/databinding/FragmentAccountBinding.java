/*
 * Binds the fragment_account layout, whose root is itself a RecyclerView, so the root and
 * accountRecycler fields point to the same view. inflate creates the view unattached, optionally
 * adds it to the parent, and passes it to bind. bind only checks for null and then casts.
 */
package de.landetro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.landetro.profile.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView accountRecycler;

  private FragmentAccountBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView accountRecycler) {
    this.rootView = rootView;
    this.accountRecycler = accountRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so a null root is rejected here rather than through a
    // missing-view error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    RecyclerView accountRecycler = (RecyclerView) rootView;

    return new FragmentAccountBinding((RecyclerView) rootView, accountRecycler);
  }
}
