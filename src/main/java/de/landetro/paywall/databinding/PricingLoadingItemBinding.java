/*
 * Wraps the pricing loading row, whose entire layout is a ProgressBar returned by getRoot, so
 * there are no child views to look up. inflate inflates the layout, attaches it when asked and
 * binds it.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.paywall.R;

public final class PricingLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private PricingLoadingItemBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it, so a null parent only works with
    // attachToParent false.
    View root = inflater.inflate(R.layout.pricing_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingLoadingItemBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast; a non-null root that is not a ProgressBar throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PricingLoadingItemBinding((ProgressBar) rootView);
  }
}
