/*
 * Wraps a churn list item whose whole layout is a single FontButton, so the binding has no child
 * fields and getRoot returns the button itself. inflate inflates the layout, optionally attaches
 * it, and passes it to bind.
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

public final class ItemChurnButtonBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  private ItemChurnButtonBinding(@NonNull FontButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChurnButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChurnButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_churn_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChurnButtonBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite the annotation; any non-null view that is not a
    // FontButton fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChurnButtonBinding((FontButton) rootView);
  }
}
