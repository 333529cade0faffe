/*
 * Binds the therapy_feature_view layout: a ConstraintLayout root with a details text, an image and
 * a title text. bind finds them by ID in that order and fails on the first one that is absent. The
 * private constructor only stores the results, so every field of a built binding is non-null.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

public final class TherapyFeatureViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView title;

  private TherapyFeatureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView details, @NonNull AppCompatImageView image,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.details = details;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapyFeatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapyFeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated ConstraintLayout rather than the parent. The
    // parent, if any, supplies layout params, and addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.therapy_feature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapyFeatureViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id holding that lookup's ID, and the code after the
    // block reports it.
    missingId: {
      id = R.id.details;
      FontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TherapyFeatureViewBinding((ConstraintLayout) rootView, details, image, title);
    }
    // Example: with details and image found but title missing, id is R.id.title, and the message
    // is "Missing required view with ID: " followed by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
