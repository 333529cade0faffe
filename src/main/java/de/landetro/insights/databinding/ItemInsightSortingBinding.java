/*
 * Binds item_insight_sorting, whose root is itself a FontTextView, so getRoot hands back that text
 * view directly and no child lookups take place.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.insights.R;

/**
 * Binding for item_insight_sorting (written by hand in the form of the generated bindings).
 */
public final class ItemInsightSortingBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private ItemInsightSortingBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // single-argument overload passes null, so the root gets none.
    View root = inflater.inflate(R.layout.item_insight_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightSortingBinding bind(@NonNull View rootView) {
    // Fails fast on a null root. A root of any class other than FontTextView fails on the cast
    // with a ClassCastException, not the missing-view message used by bindings with children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemInsightSortingBinding((FontTextView) rootView);
  }
}
