/*
 * Binds item_pagination_loading and holds only its FrameLayout root. Either inflate overload
 * inflates the layout, optionally attaches it to the parent and passes the root to bind, which
 * checks for null and casts.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.R;

/**
 * Binding of item_pagination_loading (written by hand in the form of a generated view binding):
 * a spinner row with no child lookups.
 */
public final class ItemPaginationLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPaginationLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from the parent
    // while inflate still returns the root itself for bind. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pagination_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginationLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemPaginationLoadingBinding((FrameLayout) rootView);
  }
}
