/*
 * Wraps the loading_item_big layout, whose root must be a FrameLayout; no child views are bound.
 * inflate builds the view detached, adds it to parent only when asked, then passes it to bind,
 * which only checks for null and casts.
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

public final class LoadingItemBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingItemBigBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be resolved. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.loading_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LoadingItemBigBinding((FrameLayout) rootView);
  }
}
