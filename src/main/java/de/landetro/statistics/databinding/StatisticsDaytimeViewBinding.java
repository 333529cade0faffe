/*
 * Binds the statistics_daytime_view layout to typed references for two image views (face, icon),
 * two text views (noData, title) and the root. inflate places the layout's views straight into the
 * supplied parent and then runs bind on that same parent. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find.
 */
package de.landetro.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.statistics.R;

public final class StatisticsDaytimeViewBinding implements ViewBinding {
  /**
   * When created through inflate this is the parent that was passed in, not a view produced by
   * inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView face;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView noData;

  @NonNull
  public final FontTextView title;

  private StatisticsDaytimeViewBinding(@NonNull View rootView, @NonNull AppCompatImageView face,
      @NonNull AppCompatImageView icon, @NonNull FontTextView noData,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.face = face;
    this.icon = icon;
    this.noData = noData;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsDaytimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with the argument named, despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the children are searched for under parent.
    inflater.inflate(R.layout.statistics_daytime_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatisticsDaytimeViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor to the error path below, and
    // id still holds the failing view's id.
    missingId: {
      id = R.id.face;
      AppCompatImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.noData;
      FontTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatisticsDaytimeViewBinding(rootView, face, icon, noData, title);
    }
    // Turns the numeric id into its readable resource name; if face is absent, the message names
    // the face id and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
