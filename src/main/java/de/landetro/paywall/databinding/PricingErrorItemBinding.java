/*
 * Wraps the pricing error row, a layout made of one FontTextView that getRoot returns directly, so
 * there is no child lookup. inflate creates the view, adds it to the parent when asked, and passes
 * it to bind.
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

public final class PricingErrorItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private PricingErrorItemBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because attaching is a separate step, a null parent
    // is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.pricing_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingErrorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PricingErrorItemBinding((FontTextView) rootView);
  }
}
