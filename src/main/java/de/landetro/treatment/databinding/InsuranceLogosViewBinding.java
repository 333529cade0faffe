/*
 * Binds the insurance_logos_view layout: a ConstraintLayout root with four required children, an
 * image, two FrameLayout containers and a Space. Each inflate overload hands the fresh root to
 * bind. bind looks the children up by ID in field order and throws a NullPointerException naming
 * the first one it cannot find. All fields are final and set once by the private constructor.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.treatment.R;

public final class InsuranceLogosViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView insuranceLogo;

  @NonNull
  public final FrameLayout insuranceLogoContainer;

  @NonNull
  public final FrameLayout minddocLogoContainer;

  @NonNull
  public final Space space;

  private InsuranceLogosViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView insuranceLogo, @NonNull FrameLayout insuranceLogoContainer,
      @NonNull FrameLayout minddocLogoContainer, @NonNull Space space) {
    this.rootView = rootView;
    this.insuranceLogo = insuranceLogo;
    this.insuranceLogoContainer = insuranceLogoContainer;
    this.minddocLogoContainer = minddocLogoContainer;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceLogosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceLogosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the ConstraintLayout itself rather than the parent, and the
    // parent still supplies layout params. addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_logos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceLogosViewBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported. Example: with insuranceLogo and both containers
    // present but space absent, id is R.id.space when control leaves this block.
    missingId: {
      id = R.id.insuranceLogo;
      AppCompatImageView insuranceLogo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLogo == null) {
        break missingId;
      }

      id = R.id.insuranceLogoContainer;
      FrameLayout insuranceLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLogoContainer == null) {
        break missingId;
      }

      id = R.id.minddocLogoContainer;
      FrameLayout minddocLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (minddocLogoContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children were found.
      return new InsuranceLogosViewBinding((ConstraintLayout) rootView, insuranceLogo,
          insuranceLogoContainer, minddocLogoContainer, space);
    }
    // getResourceName returns the ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
