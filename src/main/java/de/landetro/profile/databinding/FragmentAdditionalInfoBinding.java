/*
 * Binds the fragment_additional_info layout, whose root is a RecyclerView, so the root and
 * infoRecycler fields are one and the same view. inflate builds the view unattached, adds it to
 * the parent when attachToParent is true, and passes it to bind. bind rejects null and casts the
 * root.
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

public final class FragmentAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView infoRecycler;

  private FragmentAdditionalInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView infoRecycler) {
    this.rootView = rootView;
    this.infoRecycler = infoRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation besides the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView infoRecycler = (RecyclerView) rootView;

    return new FragmentAdditionalInfoBinding((RecyclerView) rootView, infoRecycler);
  }
}
