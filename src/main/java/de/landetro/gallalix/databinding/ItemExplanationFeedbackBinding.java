/*
 * Binds item_explanation_feedback, a layout whose root is itself a FontButton, so the button field
 * and getRoot return the same view and bind performs no child lookups.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.gallalix.R;

public final class ItemExplanationFeedbackBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FontButton button;

  private ItemExplanationFeedbackBinding(@NonNull FontButton rootView,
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
  public static ItemExplanationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplanationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the button itself, which bind casts.
    View root = inflater.inflate(R.layout.item_explanation_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplanationFeedbackBinding bind(@NonNull View rootView) {
    // Explicit null check, since with no child lookup this is the only point that rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast fails with ClassCastException if the root is not a FontButton.
    FontButton button = (FontButton) rootView;
    return new ItemExplanationFeedbackBinding((FontButton) rootView, button);
  }
}
