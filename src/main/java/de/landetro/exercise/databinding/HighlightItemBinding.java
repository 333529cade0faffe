/*
 * Binds the highlight_item layout to typed references to its clickView and a HighlightedTextView
 * named text. inflate inflates the layout, and bind resolves both children by ID under the root.
 * bind throws a NullPointerException naming the first ID it cannot find. On success the result
 * holds the root and both children.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;
import de.landetro.exercise.presentation.widget.HighlightedTextView;

public final class HighlightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final HighlightedTextView text;

  private HighlightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseBackClickView clickView, @NonNull HighlightedTextView text) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the attachToParent flag alone decides whether addView
    // runs. That flag requires a non-null parent.
    View root = inflater.inflate(R.layout.highlight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightItemBinding bind(@NonNull View rootView) {
    int id;
    // clickView is searched first. If both views are missing, the message names clickView.
    missingId: {
      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.text;
      // The lookup result is assigned to HighlightedTextView. A view of another class under
      // R.id.text throws ClassCastException rather than the NullPointerException below.
      HighlightedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even after both lookups succeed.
      return new HighlightItemBinding((ConstraintLayout) rootView, clickView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
