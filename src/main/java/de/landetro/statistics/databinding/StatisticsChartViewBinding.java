/*
 * Binds the mood chart widget's views: a LineChart, an empty-state text and five face images from
 * very bad to very good. Unlike the row bindings, inflate requires a parent and inflates straight
 * into it. bind is then given the parent itself, so the parent becomes the binding's root. bind
 * finds the seven children by id and throws with the first missing resource name if any is absent.
 */
package de.landetro.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.statistics.R;

public final class StatisticsChartViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because, when built through inflate, this is the parent container the
   * layout was inflated into rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bad;

  @NonNull
  public final LineChart chartView;

  @NonNull
  public final FontTextView emptyView;

  @NonNull
  public final AppCompatImageView good;

  @NonNull
  public final AppCompatImageView neutral;

  @NonNull
  public final AppCompatImageView veryBad;

  @NonNull
  public final AppCompatImageView veryGood;

  private StatisticsChartViewBinding(@NonNull View rootView, @NonNull AppCompatImageView bad,
      @NonNull LineChart chartView, @NonNull FontTextView emptyView,
      @NonNull AppCompatImageView good, @NonNull AppCompatImageView neutral,
      @NonNull AppCompatImageView veryBad, @NonNull AppCompatImageView veryGood) {
    this.rootView = rootView;
    this.bad = bad;
    this.chartView = chartView;
    this.emptyView = emptyView;
    this.good = good;
    this.neutral = neutral;
    this.veryBad = veryBad;
    this.veryGood = veryGood;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this explicit check fails fast with a
    // clear message before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflated views are added to parent
    // immediately. There is no unattached variant.
    inflater.inflate(R.layout.statistics_chart_view, parent);
    // The lookups are done under the parent, so the ids must be unique among the parent's other
    // children or a different view may be found.
    return bind(parent);
  }

  @NonNull
  public static StatisticsChartViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Checked in declaration order, from bad to veryGood. If several are absent, only the first
    // reached appears in the exception.
    missingId: {
      id = R.id.bad;
      AppCompatImageView bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.chartView;
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FontTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.good;
      AppCompatImageView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.neutral;
      AppCompatImageView neutral = ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.veryBad;
      AppCompatImageView veryBad = ViewBindings.findChildViewById(rootView, id);
      if (veryBad == null) {
        break missingId;
      }

      id = R.id.veryGood;
      AppCompatImageView veryGood = ViewBindings.findChildViewById(rootView, id);
      if (veryGood == null) {
        break missingId;
      }

      // No cast is made here, so any View type can serve as root. Only the seven children are
      // type-checked.
      return new StatisticsChartViewBinding(rootView, bad, chartView, emptyView, good, neutral,
          veryBad, veryGood);
    }
    // id holds the failed lookup, converted into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
