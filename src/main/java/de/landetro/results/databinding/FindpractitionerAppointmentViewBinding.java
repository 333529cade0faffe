/*
 * Binds the findpractitioner_appointment_view layout, a LinearLayout root with one FontButton. The
 * single-argument inflate delegates with no parent, the three-argument one inflates and optionally
 * attaches, and both return what bind builds from the root.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.results.R;

public final class FindpractitionerAppointmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton button;

  private FindpractitionerAppointmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindpractitionerAppointmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpractitionerAppointmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of parent, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.findpractitioner_appointment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpractitionerAppointmentViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of the block and throws a NullPointerException carrying the
    // resource name of R.id.button, so callers never get a binding with a null field.
    missingId: {
      id = R.id.button;
      FontButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FindpractitionerAppointmentViewBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
