/*
 * Binds findpractitioner_find_therapist_view, whose LinearLayout root wraps a single FontTextView
 * for the details text. inflate builds the tree and defers to bind, and bind can also be called
 * directly on an existing root that contains the details view.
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

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;

public final class FindpractitionerFindTherapistViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView findTherapistDetails;

  private FindpractitionerFindTherapistViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView findTherapistDetails) {
    this.rootView = rootView;
    this.findTherapistDetails = findTherapistDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindpractitionerFindTherapistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindpractitionerFindTherapistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent without attaching gives the root proper layout params yet still returns the
    // root itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.findpractitioner_find_therapist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindpractitionerFindTherapistViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If findTherapistDetails is not among the root's descendants, the break leads to a
      // NullPointerException naming this ID. The root itself is not searched.
      id = R.id.findTherapistDetails;
      FontTextView findTherapistDetails = ViewBindings.findChildViewById(rootView, id);
      if (findTherapistDetails == null) {
        break missingId;
      }

      return new FindpractitionerFindTherapistViewBinding((LinearLayout) rootView,
          findTherapistDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
