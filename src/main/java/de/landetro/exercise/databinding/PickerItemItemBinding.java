/*
 * Wraps the picker_item_item layout, whose root is a single FontTextView exposed both as the root
 * and as the text field.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;

public final class PickerItemItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  /**
   * The same instance that getRoot returns; no child lookup is done for it.
   */
  @NonNull
  public final FontTextView text;

  private PickerItemItemBinding(@NonNull FontTextView rootView, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. When attachToParent is true, the view joins the
    // parent through addView after binding data is ready.
    View root = inflater.inflate(R.layout.picker_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView". A root that is not a FontTextView fails
    // the cast on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontTextView text = (FontTextView) rootView;

    return new PickerItemItemBinding((FontTextView) rootView, text);
  }
}
