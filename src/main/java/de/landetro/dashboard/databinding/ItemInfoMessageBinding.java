/*
 * Binds the info message item layout, rooted in a LinearLayout, to typed fields for its title,
 * details text, image and two buttons. inflate inflates the layout detached, optionally adds it to
 * a parent, then hands the root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the missing id.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ItemInfoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final FontButton firstButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontButton secondButton;

  @NonNull
  public final FontTextView title;

  private ItemInfoMessageBinding(@NonNull LinearLayout rootView, @NonNull FontTextView details,
      @NonNull FontButton firstButton, @NonNull AppCompatImageView image,
      @NonNull FontButton secondButton, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.details = details;
    this.firstButton = firstButton;
    this.image = image;
    this.secondButton = secondButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, while passing
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.item_info_message, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order (details, firstButton, image, secondButton, title). If
    // several views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.details;
      FontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.firstButton;
      FontButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondButton;
      FontButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemInfoMessageBinding((LinearLayout) rootView, details, firstButton, image,
          secondButton, title);
    }
    // The id here is always one of the R.id values set above, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
