/*
 * Gives typed access to the bigsentence_item layout, whose ConstraintLayout root holds an
 * ExerciseBackClickView and a FontTextView. Both inflate overloads end in bind, which finds the
 * two children by ID. It then either builds the binding or throws with the name of the first one
 * that is absent.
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

public final class BigsentenceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final FontTextView text;

  private BigsentenceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseBackClickView clickView, @NonNull FontTextView text) {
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
  public static BigsentenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigsentenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; the parent passed here only provides layout
    // parameters. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.bigsentence_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigsentenceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it holds the missing ID. If clickView
    // is absent, text is never looked up and the message names clickView.
    missingId: {
      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BigsentenceItemBinding((ConstraintLayout) rootView, clickView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
