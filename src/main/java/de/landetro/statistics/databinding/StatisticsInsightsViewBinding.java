/*
 * Binds the statistics_insights_view layout to its RecyclerView content and its FontTextView
 * noData, keeping the root alongside. inflate attaches the layout to the given parent and then
 * binds against that parent. bind resolves content first and noData second, and fails on the first
 * id that is missing.
 */
package de.landetro.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.statistics.R;

public final class StatisticsInsightsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FontTextView noData;

  private StatisticsInsightsViewBinding(@NonNull View rootView, @NonNull RecyclerView content,
      @NonNull FontTextView noData) {
    this.rootView = rootView;
    this.content = content;
    this.noData = noData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsInsightsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with the argument named, despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, which is why the following bind searches parent
    // rather than a returned view.
    inflater.inflate(R.layout.statistics_insights_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatisticsInsightsViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A missing view breaks to the shared error path. If both views are absent, only content is
    // reported, because it is checked first.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.noData;
      FontTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new StatisticsInsightsViewBinding(rootView, content, noData);
    }
    // The resource name makes the exception message readable, instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
