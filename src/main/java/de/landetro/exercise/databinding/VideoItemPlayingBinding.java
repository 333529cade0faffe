/*
 * Binds the video_item_playing layout to typed fields. It has the same nine fields and the same
 * lookup sequence as the plain video item, but reads from a different layout resource. Both
 * inflate overloads inflate that resource and pass the tree to bind, which checks seven children
 * by ID and throws on the first one absent. container is filled with the root view itself rather
 * than found by ID, so it and getRoot return one object. A returned binding therefore never has a
 * null field.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class VideoItemPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ExerciseBackClickView clickView;

  /**
   * Set in bind to the root view, so it points to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView play;

  /**
   * Stored as plain View, so a caller needing a more specific type must cast it.
   */
  @NonNull
  public final View playerControl;

  @NonNull
  public final PlayerView playerView;

  /**
   * Exposed as ProgressBar, matching the type bind requests for R.id.seekBar.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final FontTextView title;

  /**
   * Private. bind is the only caller and supplies the root as both rootView and container.
   */
  private VideoItemPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull ExerciseBackClickView clickView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView play,
      @NonNull View playerControl, @NonNull PlayerView playerView, @NonNull ProgressBar seekBar,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.clickView = clickView;
    this.container = container;
    this.play = play;
    this.playerControl = playerControl;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // video_item_playing is the resource inflated here. The parent only informs layout params, and
    // the explicit addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_item_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemPlayingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order background, clickView, play, playerControl, playerView, seekBar, title
      // means that, for example, with play and title both missing only play is reported.
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // This cast sits between the clickView and play lookups and leaves id unchanged. A root of
      // another type throws ClassCastException here, not the missing-view NullPointerException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playerControl;
      View playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast once more and passed alongside container, which is the same object.
      return new VideoItemPlayingBinding((ConstraintLayout) rootView, background, clickView,
          container, play, playerControl, playerView, seekBar, title);
    }
    // id still holds the ID whose lookup failed, so with playerView absent the message reads
    // something like package:id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
