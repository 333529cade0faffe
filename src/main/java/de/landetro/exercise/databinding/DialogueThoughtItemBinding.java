/*
 * Binds the dialogue_thought_item layout to a clickView, a text view and a container. bind
 * searches for clickView and text under the root by ID, but container is not a separate view. An
 * inflate call inflates the layout and passes the root straight to bind. bind throws a
 * NullPointerException naming the first required ID it cannot find.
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

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class DialogueThoughtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontTextView text;

  private DialogueThoughtItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseBackClickView clickView, @NonNull ConstraintLayout container,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueThoughtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueThoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build fitting layout params. When attachToParent is true,
    // the root is added afterwards, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.dialogue_thought_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueThoughtItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the two ID lookups can break out of this block. The container step needs no lookup, but
    // it throws ClassCastException if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // The root layout doubles as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and container end up as the same object, so getRoot() and the container field
      // give the same view.
      return new DialogueThoughtItemBinding((ConstraintLayout) rootView, clickView, container, text);
    }
    // getResourceName turns the stored int into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
