/*
 * Wraps a layout whose root is a FrameLayout and which holds no child views, so the binding
 * carries only its root. Both inflate overloads build the view tree and hand it to bind, which
 * wraps a view that already exists.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.dashboard.R;

public final class ItemMonthEmptyDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMonthEmptyDayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthEmptyDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthEmptyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's
    // layout params without adding it. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_month_empty_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthEmptyDayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new ItemMonthEmptyDayBinding((FrameLayout) rootView);
  }
}
