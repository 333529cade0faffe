/*
 * Binds a header layout with a ConstraintLayout root that holds a statistics button and a year
 * text view. The inflate overloads create the tree and then call bind. bind checks both children
 * in order and returns a binding only if both are present, so callers can use either field without
 * a null check.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ItemMonthsYearHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton statistics;

  @NonNull
  public final FontTextView year;

  private ItemMonthsYearHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton statistics, @NonNull FontTextView year) {
    this.rootView = rootView;
    this.statistics = statistics;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthsYearHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthsYearHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params. Attaching happens below, when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_months_year_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthsYearHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.statistics;
      // The root's descendants are searched at any depth, and null comes back when none has this
      // id.
      FontButton statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      // The code reaches this point only if statistics was found. So if both children are absent,
      // the error names statistics.
      id = R.id.year;
      FontTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new ItemMonthsYearHeaderBinding((ConstraintLayout) rootView, statistics, year);
    }
    // The message uses the id of the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
