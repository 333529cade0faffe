/*
 * Binds the generic_treatment_info_find_therapist_view layout: a LinearLayout root and one
 * required text child, findTherapistDetails. Both inflate overloads create the root without
 * attaching it during inflation, then pass it to bind, which throws with the resource name if the
 * child is absent.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

public final class GenericTreatmentInfoFindTherapistViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView findTherapistDetails;

  private GenericTreatmentInfoFindTherapistViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView findTherapistDetails) {
    this.rootView = rootView;
    this.findTherapistDetails = findTherapistDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static GenericTreatmentInfoFindTherapistViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTreatmentInfoFindTherapistViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value. The parent, when given, only supplies
    // layout params until addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.generic_treatment_info_find_therapist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTreatmentInfoFindTherapistViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.findTherapistDetails;
      FontTextView findTherapistDetails = ViewBindings.findChildViewById(rootView, id);
      if (findTherapistDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GenericTreatmentInfoFindTherapistViewBinding((LinearLayout) rootView,
          findTherapistDetails);
    }
    // findTherapistDetails is the only lookup, so this message can name no other ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
