/*
 * Binds the item_treatment_info layout, exposing only its LinearLayout root with no child fields;
 * bind checks for null and casts.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.treatment.R;

public final class ItemTreatmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTreatmentInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root rather than the parent; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_treatment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatmentInfoBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemTreatmentInfoBinding((LinearLayout) rootView);
  }
}
