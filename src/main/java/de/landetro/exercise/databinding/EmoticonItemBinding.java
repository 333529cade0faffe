/*
 * Binds the emoticon_item layout to typed references to its clickView and emoticon children.
 * inflate builds the view tree, and bind resolves both IDs under the root. bind throws with the
 * missing ID's resource name if either lookup fails. Otherwise it returns an object that keeps the
 * root and both children.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class EmoticonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final FontTextView emoticon;

  private EmoticonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseBackClickView clickView, @NonNull FontTextView emoticon) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.emoticon = emoticon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the XML layout params on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added at most once, by the explicit
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.emoticon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoticonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the ID that returned null. If
    // emoticon is missing, the message names emoticon and not clickView.
    missingId: {
      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.emoticon;
      // The found view is assigned to a FontTextView variable. If the layout declares another
      // class under this ID, the assignment throws ClassCastException and not the
      // NullPointerException below.
      FontTextView emoticon = ViewBindings.findChildViewById(rootView, id);
      if (emoticon == null) {
        break missingId;
      }

      return new EmoticonItemBinding((ConstraintLayout) rootView, clickView, emoticon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
