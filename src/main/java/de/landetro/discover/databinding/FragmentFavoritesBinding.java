/*
 * Binds the fragment_favorites layout, a FrameLayout that holds an empty-state overlay and the
 * favorites RecyclerView. inflate creates the tree and bind looks up both children, returning the
 * binding only when both exist and otherwise throwing with the missing id's name.
 */
package de.landetro.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.discover.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyOverlay;

  @NonNull
  public final RecyclerView favoritesList;

  private FragmentFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyOverlay, @NonNull RecyclerView favoritesList) {
    this.rootView = rootView;
    this.emptyOverlay = emptyOverlay;
    this.favoritesList = favoritesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // emptyOverlay is checked first, so when both children are missing, the error names
    // emptyOverlay and favoritesList is never searched.
    missingId: {
      id = R.id.emptyOverlay;
      LinearLayoutCompat emptyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (emptyOverlay == null) {
        break missingId;
      }

      id = R.id.favoritesList;
      RecyclerView favoritesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new FragmentFavoritesBinding((FrameLayout) rootView, emptyOverlay, favoritesList);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
