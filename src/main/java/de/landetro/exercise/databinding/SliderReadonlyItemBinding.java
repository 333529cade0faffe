/*
 * Wraps the slider_readonly_item layout: a ConstraintLayout root with an answers FontButton, an
 * ExerciseBackClickView, a LinearLayoutCompat named content, max and min FontTextViews, a Material
 * Components Slider named seekBar and a title FontTextView. The inflate overloads create the tree
 * and pass it to bind. bind resolves all seven children by id and throws on the first missing one.
 * The private constructor is reached only from bind, so every field is non-null.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class SliderReadonlyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, which must therefore be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton answers;

  @NonNull
  public final ExerciseBackClickView clickView;

  /**
   * A LinearLayoutCompat found by id below the root. It is a separate container from rootView,
   * whose type is ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final FontTextView max;

  @NonNull
  public final FontTextView min;

  @NonNull
  public final Slider seekBar;

  @NonNull
  public final FontTextView title;

  private SliderReadonlyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton answers, @NonNull ExerciseBackClickView clickView,
      @NonNull LinearLayoutCompat content, @NonNull FontTextView max, @NonNull FontTextView min,
      @NonNull Slider seekBar, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.answers = answers;
    this.clickView = clickView;
    this.content = content;
    this.max = max;
    this.min = min;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from its XML
   * attributes; the caller places it later.
   */
  @NonNull
  public static SliderReadonlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderReadonlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and only uses the parent for layout params.
    // attachToParent then decides on addView, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.slider_readonly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderReadonlyItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Seven lookups run in the order answers, clickView, content, max, min, seekBar, title. A
    // layout lacking only seekBar passes five lookups, leaves id at R.id.seekBar, and never
    // searches title. The exception therefore always names exactly one view, the earliest missing
    // in this order.
    missingId: {
      id = R.id.answers;
      FontButton answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.max;
      FontTextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      FontTextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.seekBar;
      Slider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a wrong root type throws
      // ClassCastException only when all seven children exist.
      return new SliderReadonlyItemBinding((ConstraintLayout) rootView, answers, clickView, content,
          max, min, seekBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
