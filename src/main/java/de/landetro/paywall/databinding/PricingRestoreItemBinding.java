/*
 * Wraps the restore row, whose whole layout is one FontButton, so binding needs no child lookups.
 * Both inflate overloads end in bind, which null-checks and casts the root.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.paywall.R;

/**
 * View binding for the {@code R.layout.pricing_restore_item} layout.
 */
public final class PricingRestoreItemBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  private PricingRestoreItemBinding(@NonNull FontButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingRestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingRestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pricing_restore_item, parent, false);
    if (attachToParent) {
      // Only when asked is the view added, after inflation, as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingRestoreItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the parameter name, instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new PricingRestoreItemBinding((FontButton) rootView);
  }
}
