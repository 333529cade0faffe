/*
 * Binds the fragment_insurance_provider layout, whose root is a ScrollView, to one object with a
 * typed field for each required child. Both inflate overloads end in bind. bind looks up the five
 * children by ID in a fixed order and fails on the first one it cannot find. The root and its
 * children are set once in the private constructor and never change after that.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;
import de.landetro.treatment.insuranceproviders.widget.InsuranceLogosView;

public final class FragmentInsuranceProviderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontButton insuranceButton;

  @NonNull
  public final FontTextView insuranceDetails;

  @NonNull
  public final InsuranceLogosView logos;

  @NonNull
  public final FontButton statusButton;

  @NonNull
  public final FontTextView statusDetails;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentInsuranceProviderBinding(@NonNull ScrollView rootView,
      @NonNull FontButton insuranceButton, @NonNull FontTextView insuranceDetails,
      @NonNull InsuranceLogosView logos, @NonNull FontButton statusButton,
      @NonNull FontTextView statusDetails) {
    this.rootView = rootView;
    this.insuranceButton = insuranceButton;
    this.insuranceDetails = insuranceDetails;
    this.logos = logos;
    this.statusButton = statusButton;
    this.statusDetails = statusDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, and a non-null
    // parent still supplies the root's layout params. Attaching is done by hand afterwards, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insurance_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceProviderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was
    // looked up last, and the code after the block reports that ID.
    missingId: {
      id = R.id.insuranceButton;
      FontButton insuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceButton == null) {
        break missingId;
      }

      id = R.id.insuranceDetails;
      FontTextView insuranceDetails = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetails == null) {
        break missingId;
      }

      id = R.id.logos;
      InsuranceLogosView logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.statusButton;
      FontButton statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.statusDetails;
      FontTextView statusDetails = ViewBindings.findChildViewById(rootView, id);
      if (statusDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentInsuranceProviderBinding((ScrollView) rootView, insuranceButton,
          insuranceDetails, logos, statusButton, statusDetails);
    }
    // Example: if insuranceButton and insuranceDetails are found but logos is not, id is
    // R.id.logos here, the message names that resource, and statusButton and statusDetails are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
