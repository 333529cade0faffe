/*
 * Binds the statistics_mood_daytime_view layout to three StatisticsDaytimeView children, named
 * evening, midday and morning, plus the root. inflate attaches the layout to the given parent and
 * then binds against that parent, so getRoot returns the parent. bind looks up the children in the
 * order evening, midday, morning and throws for the first one missing, so a layout lacking several
 * reports only the earliest in that order.
 */
package de.landetro.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.statistics.R;
import de.landetro.statistics.presentation.widget.StatisticsDaytimeView;

public final class StatisticsMoodDaytimeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StatisticsDaytimeView evening;

  @NonNull
  public final StatisticsDaytimeView midday;

  @NonNull
  public final StatisticsDaytimeView morning;

  private StatisticsMoodDaytimeViewBinding(@NonNull View rootView,
      @NonNull StatisticsDaytimeView evening, @NonNull StatisticsDaytimeView midday,
      @NonNull StatisticsDaytimeView morning) {
    this.rootView = rootView;
    this.evening = evening;
    this.midday = midday;
    this.morning = morning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsMoodDaytimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with the argument named, despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the children to it, so the three daytime views end up
    // nested under parent.
    inflater.inflate(R.layout.statistics_mood_daytime_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatisticsMoodDaytimeViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup records its id before searching, so the error path knows which view was absent.
    // For example, if midday is missing, evening is found, id becomes the midday id and the block
    // exits.
    missingId: {
      id = R.id.evening;
      StatisticsDaytimeView evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.midday;
      StatisticsDaytimeView midday = ViewBindings.findChildViewById(rootView, id);
      if (midday == null) {
        break missingId;
      }

      id = R.id.morning;
      StatisticsDaytimeView morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      return new StatisticsMoodDaytimeViewBinding(rootView, evening, midday, morning);
    }
    // Reached only after a break, and reports the id recorded by the last lookup that was
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
