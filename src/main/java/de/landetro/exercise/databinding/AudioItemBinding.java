/*
 * Gives typed access to the twelve views of the audio_item layout, whose root is a
 * ConstraintLayout. They cover the seek bar, play, pause, forward and backward controls, time and
 * title texts, a dimming background view and an ExerciseBackClickView. The inflate overloads both
 * finish in bind, which looks up every child by ID before the private constructor stores them. The
 * constructor only ever receives views that were found, and a single missing ID makes bind throw.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class AudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backward;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontTextView currentTime;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final FontTextView endTime;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  private AudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backward, @NonNull ExerciseBackClickView clickView,
      @NonNull ConstraintLayout container, @NonNull FontTextView currentTime,
      @NonNull View dimBackground, @NonNull FontTextView endTime,
      @NonNull AppCompatImageView forward, @NonNull AppCompatImageView pause,
      @NonNull AppCompatImageView play, @NonNull AppCompatSeekBar seekBar,
      @NonNull FontTextView subtitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.backward = backward;
    this.clickView = clickView;
    this.container = container;
    this.currentTime = currentTime;
    this.dimBackground = dimBackground;
    this.endTime = endTime;
    this.forward = forward;
    this.pause = pause;
    this.play = play;
    this.seekBar = seekBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only shapes the layout parameters;
    // the explicit addView below does the attaching. attachToParent true with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order of the field list. Each stores its ID in id first, and the
    // block is left at the first null, so only the earliest missing view is reported. For example,
    // with both play and title absent, the message names play. A view that has the right ID but a
    // different class fails on the typed assignment with ClassCastException instead.
    missingId: {
      id = R.id.backward;
      AppCompatImageView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means id is not touched here. This step can
      // never appear in the missing-view message; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.currentTime;
      FontTextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.dimBackground;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.endTime;
      FontTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      return new AudioItemBinding((ConstraintLayout) rootView, backward, clickView, container,
          currentTime, dimBackground, endTime, forward, pause, play, seekBar, subtitle, title);
    }
    // Turns the stored numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
