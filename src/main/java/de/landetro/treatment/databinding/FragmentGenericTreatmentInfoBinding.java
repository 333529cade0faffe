/*
 * Wraps the generic treatment info view, a FrameLayout root around one RecyclerView, and exposes
 * that list as a typed field. inflate builds the tree and calls bind, and bind succeeds only when
 * the list is found beneath the root.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.treatment.R;

/**
 * View binding for the {@code R.layout.fragment_generic_treatment_info} layout.
 */
public final class FragmentGenericTreatmentInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView genericTreatmentRecycler;

  private FragmentGenericTreatmentInfoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView genericTreatmentRecycler) {
    this.rootView = rootView;
    this.genericTreatmentRecycler = genericTreatmentRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericTreatmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericTreatmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root; when attachToParent is
    // true, the non-null parent receives it through addView.
    View root = inflater.inflate(R.layout.fragment_generic_treatment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericTreatmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labelled block has one exit: a missing
    // genericTreatmentRecycler leaves id at its value and falls through to the exception.
    missingId: {
      id = R.id.genericTreatmentRecycler;
      RecyclerView genericTreatmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (genericTreatmentRecycler == null) {
        break missingId;
      }

      return new FragmentGenericTreatmentInfoBinding((FrameLayout) rootView, genericTreatmentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
