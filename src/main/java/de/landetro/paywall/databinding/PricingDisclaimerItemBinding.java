/*
 * Wraps the pricing disclaimer row, whose layout consists of a single FontTextView, so getRoot is
 * the text view and there are no child fields. inflate inflates the layout, attaches it only on
 * request and then binds.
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

public final class PricingDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private PricingDisclaimerItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pricing_disclaimer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingDisclaimerItemBinding bind(@NonNull View rootView) {
    // bind checks for null explicitly before the cast; a non-null root of another type throws
    // ClassCastException, which is the only other way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PricingDisclaimerItemBinding((FontTextView) rootView);
  }
}
