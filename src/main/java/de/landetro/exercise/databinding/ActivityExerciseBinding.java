/*
 * Gives typed access to the views of the activity_exercise layout, whose root is a
 * ConstraintLayout. It holds a close icon, an ErrorView, a floating action button, two progress
 * bars and a NonScrollViewPager. The inflate overloads funnel into bind, which resolves each child
 * in turn and then builds the binding through the private constructor. A layout lacking any of the
 * looked-up IDs makes bind throw, so callers never see a binding with null fields.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.landetro.common.view.NonScrollViewPager;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.exercise.R;

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NonScrollViewPager pager;

  @NonNull
  public final ProgressBar progress;

  private ActivityExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout container,
      @NonNull ErrorView error, @NonNull FloatingActionButton fab, @NonNull ProgressBar loading,
      @NonNull NonScrollViewPager pager, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.error = error;
    this.fab = fab;
    this.loading = loading;
    this.pager = pager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false; a given parent only contributes
    // layout parameters until addView runs below. If attachToParent is true while parent is null,
    // that addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after the block name exactly the view whose
    // lookup returned null. For example, a layout with close and error but no fab reports the fab
    // resource name.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container is the root cast to ConstraintLayout, not a lookup. id is left unchanged
      // here, so this step can never be the one reported as missing; a root of another type throws
      // ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pager;
      NonScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityExerciseBinding((ConstraintLayout) rootView, close, container, error, fab,
          loading, pager, progress);
    }
    // Reached only through a break, so id holds the ID of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
