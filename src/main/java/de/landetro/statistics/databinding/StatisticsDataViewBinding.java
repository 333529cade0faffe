/*
 * Binds the statistics summary widget's three text views: answers, days missed and notes. inflate
 * requires a parent, inflates the layout directly into it, then binds the parent, which therefore
 * becomes the binding's root. bind looks up each text by id and throws with the resource name of
 * the first one missing. The views are kept as final fields for the caller to fill.
 */
package de.landetro.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.statistics.R;

public final class StatisticsDataViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView answers;

  @NonNull
  public final FontTextView daysMissed;

  @NonNull
  public final FontTextView notes;

  private StatisticsDataViewBinding(@NonNull View rootView, @NonNull FontTextView answers,
      @NonNull FontTextView daysMissed, @NonNull FontTextView notes) {
    this.rootView = rootView;
    this.answers = answers;
    this.daysMissed = daysMissed;
    this.notes = notes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at run time, so a null parent is stopped here
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Supplying a parent without an attach flag adds the inflated views to that parent at once.
    inflater.inflate(R.layout.statistics_data_view, parent);
    // Searching under the parent means the ids must not clash with the parent's other children.
    return bind(parent);
  }

  @NonNull
  public static StatisticsDataViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Checked as answers, daysMissed, notes. With both answers and notes missing, the error names
    // answers.
    missingId: {
      id = R.id.answers;
      FontTextView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.daysMissed;
      FontTextView daysMissed = ViewBindings.findChildViewById(rootView, id);
      if (daysMissed == null) {
        break missingId;
      }

      id = R.id.notes;
      FontTextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as root.
      return new StatisticsDataViewBinding(rootView, answers, daysMissed, notes);
    }
    // Only reachable by a break, so id is the missing view, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
