/*
 * Wraps the activity_gallalix layout in an object whose fields point at its views, built only
 * through inflate or bind. inflate creates the tree unattached, optionally adds it to a parent,
 * and delegates to bind. bind looks up correct, explanation, nav_host_gallalix_fragment,
 * pageTitle, progress, resetButton and resetOverlay in that order and returns a binding only if
 * all are found.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.gallalix.R;

/**
 * Typed handles to every view in activity_gallalix. All seven children are required, so a
 * binding never holds a null field.
 */
public final class ActivityGallalixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton correct;

  @NonNull
  public final AppCompatImageView explanation;

  @NonNull
  public final FragmentContainerView navHostGallalixFragment;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FontButton resetButton;

  @NonNull
  public final FrameLayout resetOverlay;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityGallalixBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton correct, @NonNull AppCompatImageView explanation,
      @NonNull FragmentContainerView navHostGallalixFragment,
      @NonNull FontTextView pageTitle, @NonNull ProgressBar progress,
      @NonNull FontButton resetButton, @NonNull FrameLayout resetOverlay) {
    this.rootView = rootView;
    this.correct = correct;
    this.explanation = explanation;
    this.navHostGallalixFragment = navHostGallalixFragment;
    this.pageTitle = pageTitle;
    this.progress = progress;
    this.resetButton = resetButton;
    this.resetOverlay = resetOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGallalixBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGallalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself rather than the parent, which
    // bind needs for its root cast.
    View root = inflater.inflate(R.layout.activity_gallalix, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with the null parent from the
      // one-argument inflate this branch is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGallalixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id set to the failing
    // view; e.g. if progress is absent, id equals R.id.progress and the message names it.
    missingId: {
      id = R.id.correct;
      AppCompatImageButton correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.explanation;
      AppCompatImageView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.nav_host_gallalix_fragment;
      FragmentContainerView navHostGallalixFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostGallalixFragment == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resetButton;
      FontButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.resetOverlay;
      FrameLayout resetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (resetOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or this
      // throws ClassCastException.
      return new ActivityGallalixBinding((FrameLayout) rootView, correct, explanation,
          navHostGallalixFragment, pageTitle, progress, resetButton, resetOverlay);
    }
    // Converts the numeric id into its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
