/*
 * Binds a layout whose root is a single FontButton, so the binding needs no child lookups and
 * exposes the same view both as root and as button. Instances come only from the static factories,
 * because the constructor is private.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.R;
import de.landetro.common.view.customfont.FontButton;

/**
 * Written in the form of a generated view binding for R.layout.item_bottom_dialog_button_list,
 * whose root view is itself the button.
 */
public final class ItemBottomDialogButtonListBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  @NonNull
  public final FontButton button;

  private ItemBottomDialogButtonListBinding(@NonNull FontButton rootView,
      @NonNull FontButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_dialog_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogButtonListBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException that names rootView, since no lookup
    // runs here that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. The one cast object is stored in both
    // fields.
    FontButton button = (FontButton) rootView;
    return new ItemBottomDialogButtonListBinding(button, button);
  }
}
