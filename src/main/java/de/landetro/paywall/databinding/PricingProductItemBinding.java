/*
 * Binds the product row layout: a ConstraintLayout holding FontTextViews for description,
 * per-month price, price and title. inflate builds the view tree and hands it to bind, which
 * searches the root's children by id. bind stores each view in a public final field, so callers
 * set texts without further lookups. A missing child stops binding with a NullPointerException
 * that names its resource.
 */
package de.landetro.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.paywall.R;

/**
 * View binding for the {@code R.layout.pricing_product_item} layout.
 */
public final class PricingProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView perMonth;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView title;

  private PricingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView description, @NonNull FontTextView perMonth,
      @NonNull FontTextView price, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.perMonth = perMonth;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, and layout params declared on its root in the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pricing_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that child's id,
    // so only a full set of four views reaches the constructor. The order matters: if both price
    // and title were absent, only price is reported.
    missingId: {
      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.perMonth;
      FontTextView perMonth = ViewBindings.findChildViewById(rootView, id);
      if (perMonth == null) {
        break missingId;
      }

      id = R.id.price;
      FontTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new PricingProductItemBinding((ConstraintLayout) rootView, description, perMonth,
          price, title);
    }
    // getResourceName renders the id as package:type/entry, so a missing perMonth gives a message
    // ending in id/perMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
