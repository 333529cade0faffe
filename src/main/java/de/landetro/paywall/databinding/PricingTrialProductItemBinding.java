/*
 * Binds the trial product row: a ConstraintLayout root containing a nested ConstraintLayout,
 * content, plus FontTextViews for per-month price, price, title and trial text. inflate creates
 * the tree and passes it to bind. bind finds the five children by id in a fixed order and keeps
 * them in public final fields. If any is absent, no binding is built and a NullPointerException
 * names the first absent id.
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
 * View binding for the {@code R.layout.pricing_trial_product_item} layout.
 */
public final class PricingTrialProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by id, separate from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FontTextView perMonth;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView trial;

  private PricingTrialProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FontTextView perMonth,
      @NonNull FontTextView price, @NonNull FontTextView title, @NonNull FontTextView trial) {
    this.rootView = rootView;
    this.content = content;
    this.perMonth = perMonth;
    this.price = price;
    this.title = title;
    this.trial = trial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingTrialProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingTrialProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pricing_trial_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingTrialProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run content, perMonth, price, title, trial. Each failure breaks out with id left at
    // the failed child, so a layout lacking both title and trial reports title.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.trial;
      FontTextView trial = ViewBindings.findChildViewById(rootView, id);
      if (trial == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new PricingTrialProductItemBinding((ConstraintLayout) rootView, content, perMonth,
          price, title, trial);
    }
    // Builds the error from the resource name of the recorded id, for example one ending in
    // id/trial when only trial is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
