/*
 * Binds a header layout whose ConstraintLayout root holds a month text view and a statistics
 * button. The inflate overloads build the tree and pass it to bind. bind looks up each child by id
 * and fails at once if one is missing, so a caller gets either a binding with every field set or
 * an exception.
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

public final class ItemMonthsMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView month;

  @NonNull
  public final FontButton statistics;

  private ItemMonthsMonthHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView month, @NonNull FontButton statistics) {
    this.rootView = rootView;
    this.month = month;
    this.statistics = statistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added further down, only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_months_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthsMonthHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.month;
      // The lookup searches the root's descendants, not the root itself, and yields null when no
      // view has the id.
      FontTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.statistics;
      FontButton statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemMonthsMonthHeaderBinding((ConstraintLayout) rootView, month, statistics);
    }
    // id still holds the last id tried, so the message names the first missing child, in the
    // resource name's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
