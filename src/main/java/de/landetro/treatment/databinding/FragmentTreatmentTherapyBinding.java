/*
 * Binds the fragment_treatment_therapy layout, whose root is itself the only bound view, a
 * RecyclerView. bind does no child lookup, so it only checks for null and casts the root.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.landetro.treatment.R;

public final class FragmentTreatmentTherapyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because the layout has no separate child for it.
   */
  @NonNull
  public final RecyclerView treatmentTherapyRecycler;

  private FragmentTreatmentTherapyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView treatmentTherapyRecycler) {
    this.rootView = rootView;
    this.treatmentTherapyRecycler = treatmentTherapyRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentTherapyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentTherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated RecyclerView instead of the parent. Attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_treatment_therapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentTherapyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Without this check, the cast below would
    // accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView treatmentTherapyRecycler = (RecyclerView) rootView;

    return new FragmentTreatmentTherapyBinding((RecyclerView) rootView, treatmentTherapyRecycler);
  }
}
