/*
 * Binds the video_item layout to typed fields: a ConstraintLayout root holding two image views, an
 * ExerciseBackClickView, a plain View, a media3 PlayerView, a ProgressBar and a FontTextView.
 * inflate builds the tree and passes it to bind, which checks the children by ID one at a time and
 * throws on the first one missing. The container field is not looked up at all: bind fills it with
 * the root itself. So on any returned binding, getRoot and container are the same object, and
 * every other field is a found, non-null child.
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

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ExerciseBackClickView clickView;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView play;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View playerControl;

  @NonNull
  public final PlayerView playerView;

  /**
   * Looked up and stored as a ProgressBar, whatever narrower class the layout may use.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final FontTextView title;

  /**
   * Private, so instances come only from bind, where the root is passed twice: as rootView and as
   * container.
   */
  private VideoItemBinding(@NonNull ConstraintLayout rootView,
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
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The check below does it, and with attachToParent true it needs
    // a non-null parent or addView cannot be called.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // There are seven ID lookups, in the order background, clickView, play, playerControl,
      // playerView, seekBar, title. The first one that returns null decides the reported name.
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

      // This step runs between the clickView and play lookups without changing id. It cannot break
      // out, but a root that is not a ConstraintLayout throws ClassCastException here, before play
      // is checked.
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

      // rootView is cast again here, and together with container above, both constructor slots
      // receive the same object.
      return new VideoItemBinding((ConstraintLayout) rootView, background, clickView, container,
          play, playerControl, playerView, seekBar, title);
    }
    // Reached only by a break, so id holds the failed lookup's ID, for example R.id.seekBar, and
    // the message shows its name, such as package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
