/*
 * Binds the welcome onboarding layout: a ConstraintLayout root holding two images, a title, a text
 * view and a LoadingButton. Callers inflate through either inflate method or pass an existing view
 * to bind; every path constructs the binding in bind, which finds each required child under the
 * root or throws naming the first one absent.
 */
package de.landetro.onboarding.databinding;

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
import de.landetro.common.view.widget.LoadingButton;
import de.landetro.onboarding.R;

public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * Same object as rootView, exposed publicly; it is not searched for by ID.
   */
  @NonNull
  public final ConstraintLayout onboardingWelcomeScreen;

  @NonNull
  public final AppCompatImageView schon;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LoadingButton welcomeNext;

  private FragmentOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background,
      @NonNull ConstraintLayout onboardingWelcomeScreen, @NonNull AppCompatImageView schon,
      @NonNull FontTextView text, @NonNull FontTextView title,
      @NonNull LoadingButton welcomeNext) {
    this.rootView = rootView;
    this.background = background;
    this.onboardingWelcomeScreen = onboardingWelcomeScreen;
    this.schon = schon;
    this.text = text;
    this.title = title;
    this.welcomeNext = welcomeNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; the parent only supplies
    // layout params, and addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups happen one at a time with id updated first, so the thrown message names the first
    // view not found; with background and schon present but text absent, it names text, and title
    // and welcomeNext are never searched.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root doubles as this field; a root that is not a ConstraintLayout throws
      // ClassCastException here, before schon is looked up.
      ConstraintLayout onboardingWelcomeScreen = (ConstraintLayout) rootView;

      id = R.id.schon;
      AppCompatImageView schon = ViewBindings.findChildViewById(rootView, id);
      if (schon == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.welcomeNext;
      LoadingButton welcomeNext = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNext == null) {
        break missingId;
      }

      return new FragmentOnboardingWelcomeBinding((ConstraintLayout) rootView, background,
          onboardingWelcomeScreen, schon, text, title, welcomeNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
