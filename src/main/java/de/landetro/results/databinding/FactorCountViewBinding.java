/*
 * Binds the factor_count_view layout, a RoundedLinearLayout holding three FontTextView counters
 * for negative, neutral and positive values. Both inflate overloads end in bind, which looks up
 * each child by ID and passes them to the private constructor, so a returned binding has every
 * field set.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.RoundedLinearLayout;
import de.landetro.results.R;

public final class FactorCountViewBinding implements ViewBinding {
  @NonNull
  private final RoundedLinearLayout rootView;

  @NonNull
  public final FontTextView factorCountNegative;

  @NonNull
  public final FontTextView factorCountNeutral;

  @NonNull
  public final FontTextView factorCountPositive;

  private FactorCountViewBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull FontTextView factorCountNegative, @NonNull FontTextView factorCountNeutral,
      @NonNull FontTextView factorCountPositive) {
    this.rootView = rootView;
    this.factorCountNegative = factorCountNegative;
    this.factorCountNeutral = factorCountNeutral;
    this.factorCountPositive = factorCountPositive;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactorCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactorCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from it, while false makes the call
    // return the layout root itself. Attaching is done by hand on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.factor_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactorCountViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the one tried last, so a break reports the first missing
    // child: if factorCountNeutral is absent, id is R.id.factorCountNeutral and
    // factorCountPositive is never searched.
    missingId: {
      id = R.id.factorCountNegative;
      FontTextView factorCountNegative = ViewBindings.findChildViewById(rootView, id);
      if (factorCountNegative == null) {
        break missingId;
      }

      id = R.id.factorCountNeutral;
      FontTextView factorCountNeutral = ViewBindings.findChildViewById(rootView, id);
      if (factorCountNeutral == null) {
        break missingId;
      }

      id = R.id.factorCountPositive;
      FontTextView factorCountPositive = ViewBindings.findChildViewById(rootView, id);
      if (factorCountPositive == null) {
        break missingId;
      }

      // This is reached only when all three children exist. The cast throws ClassCastException if
      // the root is not a RoundedLinearLayout.
      return new FactorCountViewBinding((RoundedLinearLayout) rootView, factorCountNegative,
          factorCountNeutral, factorCountPositive);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
