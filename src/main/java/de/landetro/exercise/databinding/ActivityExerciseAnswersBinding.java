/*
 * Gives typed access to the views of the activity_exercise_answers layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and callers can also pass an already inflated
 * root straight to bind. bind looks up every required child before the private constructor runs.
 * An instance therefore exists only when all five views were found; otherwise bind throws and no
 * partial binding is returned.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.exercise.R;

public final class ActivityExerciseAnswersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loading;

  private ActivityExerciseAnswersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView answers, @NonNull FrameLayout close,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout container,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.answers = answers;
    this.close = close;
    this.closeIcon = closeIcon;
    this.container = container;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters from a parent are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters; attaching is done by the explicit addView below. Passing true with a null parent
    // fails on that addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_exercise_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseAnswersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup and leaves the block at the first null.
    // After a break, id names the view that was missing. For example, if answers and close are
    // found but closeIcon is not, the message reports the closeIcon resource name.
    missingId: {
      id = R.id.answers;
      RecyclerView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after every child lookup succeeded.
      return new ActivityExerciseAnswersBinding((FrameLayout) rootView, answers, close, closeIcon,
          container, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
