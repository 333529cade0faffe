/*
 * Binds the onboarding activity layout, whose FrameLayout root holds a top bar MotionLayout, a
 * progress view, an image and a FragmentContainerView. Both inflate methods inflate the layout and
 * pass the root to bind, which resolves each required child by ID and either returns a complete
 * binding or throws.
 */
package de.landetro.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.onboarding.R;
import de.landetro.onboarding.widget.OnboardingProgressView;

public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself under a public name; the same object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView correct;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final OnboardingProgressView progress;

  @NonNull
  public final MotionLayout topBar;

  private OnboardingActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView correct, @NonNull FragmentContainerView navHostFragment,
      @NonNull OnboardingProgressView progress, @NonNull MotionLayout topBar) {
    this.rootView = rootView;
    this.container = container;
    this.correct = correct;
    this.navHostFragment = navHostFragment;
    this.progress = progress;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root; parent only
    // provides layout params, and a non-null parent is needed if attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any id is assigned, which compiles because no break can happen
      // until id is set below; a root that is not a FrameLayout throws ClassCastException rather
      // than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.correct;
      AppCompatImageView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      // The lookup uses the nav_host_fragment resource ID while the field is named
      // navHostFragment.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress;
      OnboardingProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topBar;
      MotionLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new OnboardingActivityBinding((FrameLayout) rootView, container, correct,
          navHostFragment, progress, topBar);
    }
    // Only reached by break, with id set to the first view not found; if correct is present but
    // progress is not, this names progress, and topBar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
