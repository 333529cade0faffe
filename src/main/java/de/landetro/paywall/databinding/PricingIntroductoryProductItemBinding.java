/*
 * Binds the introductory product row: a ConstraintLayout root with a nested content layout and
 * seven FontTextViews for discount, intro month price, intro price, month label, month price,
 * price and title. inflate inflates the layout without attaching, adds it to the parent when
 * asked, and calls bind. bind resolves all eight children in a fixed order and builds the binding
 * only when every one is found, so a caller never receives an instance with a null field. The
 * first missing id in that order is the one reported.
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

public final class PricingIntroductoryProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FontTextView discount;

  @NonNull
  public final FontTextView introMonthPrice;

  @NonNull
  public final FontTextView introPrice;

  @NonNull
  public final FontTextView monthLabel;

  @NonNull
  public final FontTextView monthPrice;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView title;

  private PricingIntroductoryProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FontTextView discount,
      @NonNull FontTextView introMonthPrice, @NonNull FontTextView introPrice,
      @NonNull FontTextView monthLabel, @NonNull FontTextView monthPrice,
      @NonNull FontTextView price, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.discount = discount;
    this.introMonthPrice = introMonthPrice;
    this.introPrice = introPrice;
    this.monthLabel = monthLabel;
    this.monthPrice = monthPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingIntroductoryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingIntroductoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root; attaching is done by hand below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pricing_introductory_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingIntroductoryProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on break, it still holds the id that failed;
      // moving an assignment after its lookup would report the wrong name.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.discount;
      FontTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.introMonthPrice;
      FontTextView introMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (introMonthPrice == null) {
        break missingId;
      }

      id = R.id.introPrice;
      FontTextView introPrice = ViewBindings.findChildViewById(rootView, id);
      if (introPrice == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      FontTextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.monthPrice;
      FontTextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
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

      // Seven of these arguments share the FontTextView type, so swapping two of them would still
      // compile; they must follow the constructor's order. The root must be a ConstraintLayout for
      // the cast.
      return new PricingIntroductoryProductItemBinding((ConstraintLayout) rootView, content,
          discount, introMonthPrice, introPrice, monthLabel, monthPrice, price, title);
    }
    // Example: if monthPrice and title are both absent, the lookups stop at monthPrice, so only
    // its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
