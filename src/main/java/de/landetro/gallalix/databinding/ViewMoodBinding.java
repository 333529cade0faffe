/*
 * Binds view_mood, a LinearLayout root holding an image view and a text view. inflate builds the
 * tree and passes its root to bind, which finds moodFace and then moodLabel by ID. bind returns a
 * binding holding both, or throws a NullPointerException naming the first ID it could not find.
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

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.gallalix.R;

public final class ViewMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView moodFace;

  @NonNull
  public final FontTextView moodLabel;

  private ViewMoodBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView moodFace,
      @NonNull FontTextView moodLabel) {
    this.rootView = rootView;
    this.moodFace = moodFace;
    this.moodLabel = moodLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate from attaching the view. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.view_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.moodFace;
      AppCompatImageView moodFace = ViewBindings.findChildViewById(rootView, id);
      if (moodFace == null) {
        break missingId;
      }

      id = R.id.moodLabel;
      FontTextView moodLabel = ViewBindings.findChildViewById(rootView, id);
      if (moodLabel == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after both lookups, so a root of another type with both
      // children present throws ClassCastException here.
      return new ViewMoodBinding((LinearLayout) rootView, moodFace, moodLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
