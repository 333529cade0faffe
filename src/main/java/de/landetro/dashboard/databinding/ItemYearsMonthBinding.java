/*
 * Binds a month cell with a LinearLayout root that holds an included calendar month and a month
 * label. The inflate overloads build the tree and hand it to bind. bind finds the included view,
 * wraps it in its own CalendarMonthBinding and then looks up the label. A failure in either step
 * throws, so a returned binding has both fields set.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ItemYearsMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarMonthBinding daysList;

  @NonNull
  public final FontTextView month;

  private ItemYearsMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarMonthBinding daysList, @NonNull FontTextView month) {
    this.rootView = rootView;
    this.daysList = daysList;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. It gets the root below if attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_years_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearsMonthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.daysList;
      // The included view is fetched as a plain View because its own binding handles the typed
      // access.
      View daysList = ViewBindings.findChildViewById(rootView, id);
      if (daysList == null) {
        break missingId;
      }
      // CalendarMonthBinding.bind runs before month is checked. Any exception it raises surfaces
      // here, ahead of a possible missing-month error.
      CalendarMonthBinding binding_daysList = CalendarMonthBinding.bind(daysList);

      id = R.id.month;
      FontTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemYearsMonthBinding((LinearLayout) rootView, binding_daysList, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
