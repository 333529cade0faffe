/*
 * Binds the item_insurance_provider layout, a LinearLayout that holds an image and a name text.
 * bind looks up image and then name and stops at the first one missing; otherwise it builds a
 * binding holding both.
 */
package de.landetro.treatment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.treatment.R;

public final class ItemInsuranceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView name;

  private ItemInsuranceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull FontTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated LinearLayout instead of the parent, and addView then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_insurance_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceProviderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image is found but name is not, id is R.id.name when control leaves this block,
    // and the message names it.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemInsuranceProviderBinding((LinearLayout) rootView, image, name);
    }
    // Reached only after a failed lookup, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
