/*
 * Binds the statistics screen layout to typed view fields. inflate builds
 * R.layout.activity_statistics, optionally adds it to a parent, and passes the root to bind. bind
 * finds ten child views by id and throws if any is absent. The resulting object holds the
 * FrameLayout root plus the app bar, collapsing toolbar, toolbar, back arrow and six statistics
 * widgets as final fields, so callers reach views without repeated lookups.
 */
package de.landetro.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.landetro.statistics.R;
import de.landetro.statistics.presentation.widget.StatisticsChartView;
import de.landetro.statistics.presentation.widget.StatisticsDataView;
import de.landetro.statistics.presentation.widget.StatisticsInsightsView;
import de.landetro.statistics.presentation.widget.StatisticsMoodDaytimeView;
import de.landetro.statistics.presentation.widget.StatisticsMoodsView;
import de.landetro.statistics.presentation.widget.StatisticsTagsView;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final StatisticsChartView chart;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final StatisticsDataView data;

  @NonNull
  public final StatisticsMoodDaytimeView daytime;

  @NonNull
  public final StatisticsInsightsView insights;

  @NonNull
  public final StatisticsMoodsView moods;

  @NonNull
  public final StatisticsTagsView tags;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backArrow,
      @NonNull StatisticsChartView chart, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull StatisticsDataView data, @NonNull StatisticsMoodDaytimeView daytime,
      @NonNull StatisticsInsightsView insights, @NonNull StatisticsMoodsView moods,
      @NonNull StatisticsTagsView tags, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.chart = chart;
    this.collapsingToolbar = collapsingToolbar;
    this.data = data;
    this.daytime = daytime;
    this.insights = insights;
    this.moods = moods;
    this.tags = tags;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that was passed to bind, so adding or removing it affects the
    // visible hierarchy directly.
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // container, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root rather than the parent.
    // Layout parameters are still generated from parent when it is non-null. Attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches under the inflated root, not under the parent, so it works the same whether or
    // not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in the fixed order below. If several views are absent, only the first one
    // reached is reported: for example, a missing chart and toolbar yield an error naming chart.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.chart;
      StatisticsChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.data;
      StatisticsDataView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.daytime;
      StatisticsMoodDaytimeView daytime = ViewBindings.findChildViewById(rootView, id);
      if (daytime == null) {
        break missingId;
      }

      id = R.id.insights;
      StatisticsInsightsView insights = ViewBindings.findChildViewById(rootView, id);
      if (insights == null) {
        break missingId;
      }

      id = R.id.moods;
      StatisticsMoodsView moods = ViewBindings.findChildViewById(rootView, id);
      if (moods == null) {
        break missingId;
      }

      id = R.id.tags;
      StatisticsTagsView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityStatisticsBinding((FrameLayout) rootView, appBarLayout, backArrow, chart,
          collapsingToolbar, data, daytime, insights, moods, tags, toolbar);
    }
    // Reached only through a break, so id holds the view that was not found. getResourceName
    // converts that int into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // All ten fields are assigned before construction, so a returned binding never carries a null
    // view. A mismatch surfaces here as an exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
