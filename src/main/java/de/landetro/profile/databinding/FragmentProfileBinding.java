/*
 * Binds the fragment_profile layout, whose root is itself a RecyclerView, so the root and
 * profileRecycler fields refer to the same view. inflate creates the view unattached, adds it to
 * the parent only when attachToParent is true, and passes it to bind. bind rejects null and casts
 * the root.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView profileRecycler;

  private FragmentProfileBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView profileRecycler) {
    this.rootView = rootView;
    this.profileRecycler = profileRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    RecyclerView profileRecycler = (RecyclerView) rootView;

    return new FragmentProfileBinding((RecyclerView) rootView, profileRecycler);
  }
}
