/*
 * Binds a mood row with a ConstraintLayout root that holds a mood label, a face image and a time
 * label. The inflate overloads produce the view tree and delegate to bind. bind resolves the three
 * children in order: mood, moodFace, time. The first one missing stops the search and raises an
 * exception naming it, so a returned binding always has all fields set.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView mood;

  @NonNull
  public final AppCompatImageView moodFace;

  @NonNull
  public final FontTextView time;

  private ItemMoodBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView mood,
      @NonNull AppCompatImageView moodFace, @NonNull FontTextView time) {
    this.rootView = rootView;
    this.mood = mood;
    this.moodFace = moodFace;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params. If attachToParent
    // is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mood;
      // findChildViewById looks through the root's descendants and returns null when nothing
      // matches.
      FontTextView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.moodFace;
      AppCompatImageView moodFace = ViewBindings.findChildViewById(rootView, id);
      if (moodFace == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemMoodBinding((ConstraintLayout) rootView, mood, moodFace, time);
    }
    // id holds the lookup that failed, so the message names that child, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
