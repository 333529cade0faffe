/*
 * Binds item_insight_loading_header, a layout with a FrameLayout root and no referenced children,
 * so the binding is just a typed handle on that root.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import de.landetro.insights.R;

/**
 * Binding for item_insight_loading_header (written by hand in the form of the generated bindings).
 */
public final class ItemInsightLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemInsightLoadingHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below, and only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insight_loading_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightLoadingHeaderBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so null is rejected here with a
    // NullPointerException named rootView. The cast below then requires a FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemInsightLoadingHeaderBinding((FrameLayout) rootView);
  }
}
