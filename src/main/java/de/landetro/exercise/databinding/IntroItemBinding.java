/*
 * Binds the intro_item layout to six child views: clickView, three FontTextViews (continueLabel,
 * subtitle, title), an AppCompatImageView called image, and a LinearLayoutCompat called tooltip.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up each
 * child by ID in a fixed sequence and stops with a NullPointerException naming the first missing
 * one. The fields are final, public for the children and private for the root, which is exposed
 * through getRoot.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class IntroItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final FontTextView continueLabel;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final LinearLayoutCompat tooltip;

  /**
   * The constructor is private, so only bind can create an instance, and only after every
   * reference has been checked for null.
   */
  private IntroItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseBackClickView clickView, @NonNull FontTextView continueLabel,
      @NonNull AppCompatImageView image, @NonNull FontTextView subtitle,
      @NonNull FontTextView title, @NonNull LinearLayoutCompat tooltip) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.continueLabel = continueLabel;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent.
    // Attaching is left to addView below, which throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.intro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run clickView, continueLabel, image, subtitle, title, tooltip, and the first
    // null ends the block. If both subtitle and tooltip are missing, only subtitle is reported.
    missingId: {
      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.continueLabel;
      FontTextView continueLabel = ViewBindings.findChildViewById(rootView, id);
      if (continueLabel == null) {
        break missingId;
      }

      id = R.id.image;
      // image must be an AppCompatImageView, and tooltip further down must be a
      // LinearLayoutCompat. A mismatched class throws ClassCastException on assignment rather than
      // the NullPointerException below.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltip;
      LinearLayoutCompat tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // Only the root cast can fail at this point, and only if the layout's root is not a
      // ConstraintLayout.
      return new IntroItemBinding((ConstraintLayout) rootView, clickView, continueLabel, image,
          subtitle, title, tooltip);
    }
    // id holds the failed lookup's ID, which getResourceName turns into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
