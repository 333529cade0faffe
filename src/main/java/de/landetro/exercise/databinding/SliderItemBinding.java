/*
 * Wraps the slider_item layout, a LinearLayoutCompat holding an answers FontButton, max and min
 * FontTextViews and a Material Components Slider named seekBar. Both inflate overloads lead to
 * bind. bind resolves the four children by id in a fixed order and throws as soon as one is
 * absent, naming it by resource name.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;

public final class SliderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FontButton answers;

  @NonNull
  public final FontTextView max;

  @NonNull
  public final FontTextView min;

  @NonNull
  public final Slider seekBar;

  private SliderItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull FontButton answers,
      @NonNull FontTextView max, @NonNull FontTextView min, @NonNull Slider seekBar) {
    this.rootView = rootView;
    this.answers = answers;
    this.max = max;
    this.min = min;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build fitting layout params without adding
    // the view. The optional addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Checks run answers, max, min, seekBar. If answers and max exist but min does not, id stays
    // at R.id.min, the message names min, and seekBar is never looked up.
    missingId: {
      id = R.id.answers;
      FontButton answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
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

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all four
      // children were found.
      return new SliderItemBinding((LinearLayoutCompat) rootView, answers, max, min, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
