/*
 * Holds typed references to the views of the activity_exercise_preview layout, so callers can
 * reach the toolbar, title, search field, progress bar and exercise list without their own
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when all six are present;
 * otherwise it throws with the name of the first missing ID.
 */
package de.landetro.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontEditText;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.settings.R;

public final class ActivityExercisePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dummyLayout;

  @NonNull
  public final RecyclerView exercises;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FontEditText search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView toolbarTitle;

  private ActivityExercisePreviewBinding(@NonNull FrameLayout rootView, @NonNull View dummyLayout,
      @NonNull RecyclerView exercises, @NonNull ProgressBar loading, @NonNull FontEditText search,
      @NonNull Toolbar toolbar, @NonNull FontTextView toolbarTitle) {
    this.rootView = rootView;
    this.dummyLayout = dummyLayout;
    this.exercises = exercises;
    this.loading = loading;
    this.search = search;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercisePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // params while leaving attaching to the next step. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_exercise_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the view
    // that was not found. For example, if the search field is absent, the first three lookups
    // succeed and the exception reports R.id.search.
    missingId: {
      id = R.id.dummyLayout;
      View dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.exercises;
      RecyclerView exercises = ViewBindings.findChildViewById(rootView, id);
      if (exercises == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search;
      FontEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root passed in is some other view
      // type.
      return new ActivityExercisePreviewBinding((FrameLayout) rootView, dummyLayout, exercises,
          loading, search, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
