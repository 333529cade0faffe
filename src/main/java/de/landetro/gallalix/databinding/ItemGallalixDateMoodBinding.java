/*
 * Binds item_gallalix_date_mood, whose LinearLayout root holds ten required children: text views,
 * image views, three LinearLayout containers and a FontButton. Both inflate methods create the
 * view tree and pass its root to bind. bind resolves the children by ID in a fixed order and
 * builds the binding only once all ten are found. The binding only holds references and sets no
 * content or listeners on the views.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.gallalix.R;

/**
 * Typed references to the views of item_gallalix_date_mood. Every field is set once, in the
 * constructor, and none is null once bind returns.
 */
public final class ItemGallalixDateMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final AppCompatImageView dateArrow;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final FontButton deleteEntry;

  @NonNull
  public final AppCompatImageView mood;

  @NonNull
  public final LinearLayout moodContainer;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final AppCompatImageView timeArrow;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final FontTextView title;

  private ItemGallalixDateMoodBinding(@NonNull LinearLayout rootView, @NonNull FontTextView date,
      @NonNull AppCompatImageView dateArrow, @NonNull LinearLayout dateContainer,
      @NonNull FontButton deleteEntry, @NonNull AppCompatImageView mood,
      @NonNull LinearLayout moodContainer, @NonNull FontTextView time,
      @NonNull AppCompatImageView timeArrow, @NonNull LinearLayout timeContainer,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.dateArrow = dateArrow;
    this.dateContainer = dateContainer;
    this.deleteEntry = deleteEntry;
    this.mood = mood;
    this.moodContainer = moodContainer;
    this.time = time;
    this.timeArrow = timeArrow;
    this.timeContainer = timeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallalixDateMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root are not resolved against any
    // container, and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallalixDateMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and the flag below
    // decides whether the view is added. When attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_gallalix_date_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallalixDateMoodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The lookups run in the order the fields are declared, which decides the reported ID when
    // several children are missing. For example, if both mood and title are absent, the break at
    // mood leaves id equal to R.id.mood, and the message names mood.
    missingId: {
      id = R.id.date;
      // findChildViewById searches beneath rootView, so if rootView is not a ViewGroup this first
      // lookup already returns null and the error names date.
      FontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateArrow;
      AppCompatImageView dateArrow = ViewBindings.findChildViewById(rootView, id);
      if (dateArrow == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.deleteEntry;
      FontButton deleteEntry = ViewBindings.findChildViewById(rootView, id);
      if (deleteEntry == null) {
        break missingId;
      }

      id = R.id.mood;
      AppCompatImageView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.moodContainer;
      LinearLayout moodContainer = ViewBindings.findChildViewById(rootView, id);
      if (moodContainer == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeArrow;
      AppCompatImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout still
      // passes all ten lookups and then throws ClassCastException instead of the
      // NullPointerException below.
      return new ItemGallalixDateMoodBinding((LinearLayout) rootView, date, dateArrow,
          dateContainer, deleteEntry, mood, moodContainer, time, timeArrow, timeContainer, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view; for example, it ends in id/deleteEntry when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
