/*
 * Gives typed access to the views of the audio_item_playing layout. It holds the same twelve
 * fields, with the same types and lookup order, as the binding for audio_item; only the inflated
 * layout resource differs. The inflate overloads end in bind, which finds each child by ID, stops
 * at the first one that is absent, and otherwise passes all of them to the private constructor.
 * Code written against one of the two audio bindings can therefore read the same fields from the
 * other.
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

public final class AudioItemPlayingBinding implements ViewBinding {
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

  private AudioItemPlayingBinding(@NonNull ConstraintLayout rootView,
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
  public static AudioItemPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. A given parent only
    // provides layout parameters, and addView below attaches explicitly. With a null parent and
    // attachToParent true, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.audio_item_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemPlayingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching and breaks out on a null result, so the code after the
    // block knows which view was missing. Only the first absent view in this order is reported;
    // for example, missing seekBar and subtitle together yields a message naming seekBar. A view
    // whose ID matches but whose class does not throws ClassCastException on the typed assignment.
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

      // The root doubles as the container. No lookup happens and id keeps its previous value, so
      // this step cannot be named as missing; a root of another class throws ClassCastException.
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

      return new AudioItemPlayingBinding((ConstraintLayout) rootView, backward, clickView,
          container, currentTime, dimBackground, endTime, forward, pause, play, seekBar, subtitle,
          title);
    }
    // Converts the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
