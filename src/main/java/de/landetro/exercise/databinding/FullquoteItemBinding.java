/*
 * Binds the fullquote_item layout to seven child views: two image marks, two Space widgets,
 * clickView, a FontTextView called share, and an AppCompatTextView called text. inflate builds the
 * tree and hands the root to bind. bind finds the children by ID in a fixed sequence and builds
 * one object that holds them. A missing child stops binding with a NullPointerException that names
 * its resource. The fields are final and are set only in the private constructor.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class FullquoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomMark;

  /**
   * A Space child is also required. If it is removed from the layout, bind throws just as it does
   * for a visible view.
   */
  @NonNull
  public final Space bottomMarkSpace;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final FontTextView share;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView topMark;

  @NonNull
  public final Space topMarkSpace;

  private FullquoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomMark, @NonNull Space bottomMarkSpace,
      @NonNull ExerciseBackClickView clickView, @NonNull FontTextView share,
      @NonNull AppCompatTextView text, @NonNull AppCompatImageView topMark,
      @NonNull Space topMarkSpace) {
    this.rootView = rootView;
    this.bottomMark = bottomMark;
    this.bottomMarkSpace = bottomMarkSpace;
    this.clickView = clickView;
    this.share = share;
    this.text = text;
    this.topMark = topMark;
    this.topMarkSpace = topMarkSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullquoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root, so its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullquoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here. Adding to parent happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fullquote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullquoteItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search is what lets the code after the block name the failed view.
    // For example, a layout without topMarkSpace runs six lookups, breaks on the seventh, and
    // reports topMarkSpace.
    missingId: {
      id = R.id.bottomMark;
      AppCompatImageView bottomMark = ViewBindings.findChildViewById(rootView, id);
      if (bottomMark == null) {
        break missingId;
      }

      id = R.id.bottomMarkSpace;
      Space bottomMarkSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarkSpace == null) {
        break missingId;
      }

      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.share;
      FontTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      // text is an AppCompatTextView and share a FontTextView. Each assignment must match the
      // class the layout declares, or it throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topMark;
      AppCompatImageView topMark = ViewBindings.findChildViewById(rootView, id);
      if (topMark == null) {
        break missingId;
      }

      id = R.id.topMarkSpace;
      Space topMarkSpace = ViewBindings.findChildViewById(rootView, id);
      if (topMarkSpace == null) {
        break missingId;
      }

      // All seven children have passed their null checks. Only the cast of the root can still
      // fail, and it does so if the root is not a ConstraintLayout.
      return new FullquoteItemBinding((ConstraintLayout) rootView, bottomMark, bottomMarkSpace,
          clickView, share, text, topMark, topMarkSpace);
    }
    // A missing ID is rare in a consistent build. This path turns it into a readable message built
    // from the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
