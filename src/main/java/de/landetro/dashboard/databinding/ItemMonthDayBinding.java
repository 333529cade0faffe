/*
 * Binds a month day item: a LinearLayout root containing a day label, an inner container and three
 * DayColumnView children named left, middle and right. Both inflate variants delegate to bind.
 * bind finds each of the five children by id beneath the root and throws a NullPointerException
 * naming the first one missing.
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
import de.landetro.dashboard.ui.calendar.months.widget.DayColumnView;

public final class ItemMonthDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in ItemJournalEntryBinding, container here is a child found by id below the root, so it
   * is a different view from getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FontTextView dayLabel;

  @NonNull
  public final DayColumnView left;

  @NonNull
  public final DayColumnView middle;

  @NonNull
  public final DayColumnView right;

  private ItemMonthDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FontTextView dayLabel, @NonNull DayColumnView left, @NonNull DayColumnView middle,
      @NonNull DayColumnView right) {
    this.rootView = rootView;
    this.container = container;
    this.dayLabel = dayLabel;
    this.left = left;
    this.middle = middle;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root, so bind receives the LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.item_month_day, parent, false);
    // Requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, dayLabel, left, middle, right; each null ends the block early with
      // id set to that child.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      FontTextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.left;
      // The three columns share one type, so only their ids tell them apart.
      DayColumnView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.middle;
      DayColumnView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.right;
      DayColumnView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the cast needs a LinearLayout root.
      return new ItemMonthDayBinding((LinearLayout) rootView, container, dayLabel, left, middle,
          right);
    }
    // getResourceName turns the saved id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
