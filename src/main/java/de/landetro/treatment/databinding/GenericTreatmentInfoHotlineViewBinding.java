/*
 * Binds the generic_treatment_info_hotline_view layout, a LinearLayout with one required child,
 * button. bind finds button by ID. hotlineContainer needs no lookup because it is the root itself,
 * so the binding holds two references to one LinearLayout.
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

import de.landetro.common.view.customfont.FontButton;
import de.landetro.treatment.R;

public final class GenericTreatmentInfoHotlineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton button;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout hotlineContainer;

  private GenericTreatmentInfoHotlineViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton button, @NonNull LinearLayout hotlineContainer) {
    this.rootView = rootView;
    this.button = button;
    this.hotlineContainer = hotlineContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTreatmentInfoHotlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTreatmentInfoHotlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root, not the parent. addView then attaches it, and that step
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.generic_treatment_info_hotline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTreatmentInfoHotlineViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only checked lookup; if it fails, id stays R.id.button for the error message.
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root view itself is the hotline container
      LinearLayout hotlineContainer = (LinearLayout) rootView;

      // The hotlineContainer cast above has already checked the root type, so this cast cannot
      // fail. A wrong root type with button present surfaces as ClassCastException at that earlier
      // cast.
      return new GenericTreatmentInfoHotlineViewBinding((LinearLayout) rootView, button,
          hotlineContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
