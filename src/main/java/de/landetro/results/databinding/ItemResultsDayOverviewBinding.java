/*
 * Binds one day-overview item: a ConstraintLayout root with a title, a LinearLayout container, and
 * three DayOverviewColumnView columns named left, middle and right. The inflate overloads create
 * the item and hand it to bind. bind requires all five children and reports the first absent one
 * by its resource name.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.results.R;
import de.landetro.results.ui.overview.widget.DayOverviewColumnView;

public final class ItemResultsDayOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * All three columns have the same class, so only their ids tell them apart. If the ids are
   * swapped in the layout, the columns swap here without any error.
   */
  @NonNull
  public final DayOverviewColumnView left;

  @NonNull
  public final DayOverviewColumnView middle;

  @NonNull
  public final DayOverviewColumnView right;

  @NonNull
  public final AppCompatTextView title;

  private ItemResultsDayOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull DayOverviewColumnView left,
      @NonNull DayOverviewColumnView middle, @NonNull DayOverviewColumnView right,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.left = left;
    this.middle = middle;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultsDayOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultsDayOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the item is added to the parent below only on request, and that
    // path calls addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_results_day_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsDayOverviewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the missing-view message always names the first absent
    // child in the order container, left, middle, right, title.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left;
      DayOverviewColumnView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.middle;
      DayOverviewColumnView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.right;
      DayOverviewColumnView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, after
      // every child lookup has passed.
      return new ItemResultsDayOverviewBinding((ConstraintLayout) rootView, container, left, middle,
          right, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
