/*
 * Binds the item_calendar_tooltip layout, rooted at a LinearLayout. It exposes a title, a body, a
 * close icon, and the root again as calendarTooltip. bind resolves body, close_tooltip and title
 * by id and takes calendarTooltip straight from the root. It builds the binding once all three
 * children are found.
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

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ItemCalendarTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView body;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout calendarTooltip;

  @NonNull
  public final AppCompatImageView closeTooltip;

  @NonNull
  public final FontTextView title;

  private ItemCalendarTooltipBinding(@NonNull LinearLayout rootView, @NonNull FontTextView body,
      @NonNull LinearLayout calendarTooltip, @NonNull AppCompatImageView closeTooltip,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.calendarTooltip = calendarTooltip;
    this.closeTooltip = closeTooltip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.body;
      FontTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Set from the root between lookups without changing id, so it cannot cause the missing-view
      // exception. If the root is not a LinearLayout, the cast throws ClassCastException here,
      // after body was already found.
      LinearLayout calendarTooltip = (LinearLayout) rootView;

      // The field is closeTooltip while the id is close_tooltip; the layout must keep that id for
      // this lookup.
      id = R.id.close_tooltip;
      AppCompatImageView closeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (closeTooltip == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCalendarTooltipBinding((LinearLayout) rootView, body, calendarTooltip,
          closeTooltip, title);
    }
    // Names the first missing id in the lookup order body, close_tooltip, title. With only title
    // absent, the message carries the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
