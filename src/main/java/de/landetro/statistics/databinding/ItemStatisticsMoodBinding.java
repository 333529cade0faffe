/*
 * Binds one mood row layout to typed fields: a count text, a face image and a mood text. inflate
 * builds R.layout.item_statistics_mood, optionally attaches it to a parent, then calls bind. bind
 * finds the three children by id and throws, naming the first missing id, if any is absent. The
 * LinearLayout root and the three views are kept as final fields for the caller to fill.
 */
package de.landetro.statistics.databinding;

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
import de.landetro.statistics.R;

public final class ItemStatisticsMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView count;

  @NonNull
  public final AppCompatImageView face;

  @NonNull
  public final FontTextView mood;

  private ItemStatisticsMoodBinding(@NonNull LinearLayout rootView, @NonNull FontTextView count,
      @NonNull AppCompatImageView face, @NonNull FontTextView mood) {
    this.rootView = rootView;
    this.count = count;
    this.face = face;
    this.mood = mood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's own layout parameters are not applied against any container
    // until some caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself. When attachToParent is true the row is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsMoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Order matters only for reporting: if both count and mood are missing, count is the one named
    // in the exception.
    missingId: {
      id = R.id.count;
      FontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.face;
      AppCompatImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.mood;
      FontTextView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Another root type throws
      // ClassCastException here instead.
      return new ItemStatisticsMoodBinding((LinearLayout) rootView, count, face, mood);
    }
    // id still holds the failed lookup because each break happens right after its own assignment.
    // The int is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
