/*
 * Wraps an inflated product-info row whose entire layout is a single FontTextView, so there are no
 * child lookups. Both inflate overloads funnel into bind, which only null-checks and casts the
 * root.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.paywall.R;

/**
 * View binding for the {@code R.layout.pricing_product_info_item} layout.
 */
public final class PricingProductInfoItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private PricingProductInfoItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pricing_product_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingProductInfoItemBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the NonNull annotation, failing with the parameter name instead
    // of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FontTextView.
    return new PricingProductInfoItemBinding((FontTextView) rootView);
  }
}
