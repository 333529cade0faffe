/*
 * Binds the generic_treatment_info_header_view layout, exposing only its LinearLayout root. bind
 * checks only that the root is non-null before casting, so any children are reachable only through
 * getRoot().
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

public final class GenericTreatmentInfoHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GenericTreatmentInfoHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTreatmentInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTreatmentInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new LinearLayout rather than the parent; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_treatment_info_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTreatmentInfoHeaderViewBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new GenericTreatmentInfoHeaderViewBinding((LinearLayout) rootView);
  }
}
