/*
 * Binds the fragment_dashboard layout: a LinearLayout root holding a calendar icon, a ViewPager2
 * of dashboard pages, a date text with previous and next arrows, an error view and a nested
 * tooltip. inflate() builds the layout and calls bind(). bind() resolves each view by id in a
 * fixed order, throws naming the first missing one, and wraps the tooltip in its own binding, so a
 * returned binding has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.dashboard.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView calendar;

  @NonNull
  public final ViewPager2 dashboardPager;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageView nextDate;

  @NonNull
  public final AppCompatImageView previousDate;

  /**
   * Held as a nested binding rather than a raw view, so the tooltip's children are reached through
   * it.
   */
  @NonNull
  public final ItemCalendarTooltipBinding tooltip;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView calendar, @NonNull ViewPager2 dashboardPager,
      @NonNull FontTextView date, @NonNull ErrorView errorView,
      @NonNull AppCompatImageView nextDate, @NonNull AppCompatImageView previousDate,
      @NonNull ItemCalendarTooltipBinding tooltip) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dashboardPager = dashboardPager;
    this.date = date;
    this.errorView = errorView;
    this.nextDate = nextDate;
    this.previousDate = previousDate;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids use the layout's underscore names, such as dashboard_pager and error_view, while the
    // fields are camel case. Each lookup must pair a field with its matching id.
    missingId: {
      id = R.id.calendar;
      AppCompatImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dashboard_pager;
      ViewPager2 dashboardPager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPager == null) {
        break missingId;
      }

      id = R.id.date;
      FontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.next_date;
      AppCompatImageView nextDate = ViewBindings.findChildViewById(rootView, id);
      if (nextDate == null) {
        break missingId;
      }

      id = R.id.previous_date;
      AppCompatImageView previousDate = ViewBindings.findChildViewById(rootView, id);
      if (previousDate == null) {
        break missingId;
      }

      id = R.id.tooltip;
      // Looked up as a plain View. Only its presence is checked here before it is handed to
      // ItemCalendarTooltipBinding.bind.
      View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }
      ItemCalendarTooltipBinding binding_tooltip = ItemCalendarTooltipBinding.bind(tooltip);

      return new FragmentDashboardBinding((LinearLayout) rootView, calendar, dashboardPager, date,
          errorView, nextDate, previousDate, binding_tooltip);
    }
    // Reached only through a break, with id left at the first missing view. For example, if
    // calendar, dashboard_pager and date are found but error_view is absent, the message names the
    // error_view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
