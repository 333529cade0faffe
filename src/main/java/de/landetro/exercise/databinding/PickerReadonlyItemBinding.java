/*
 * Wraps the picker_readonly_item layout: a ConstraintLayout with an answers FontButton, an
 * ExerciseBackClickView, a picker RecyclerView and a FontTextView title. The inflate overloads
 * build the tree and pass it to bind. bind resolves every child by id and throws on the first one
 * it cannot find, so a returned binding has no null fields.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class PickerReadonlyItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout because bind casts the given view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton answers;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final RecyclerView picker;

  @NonNull
  public final FontTextView title;

  private PickerReadonlyItemBinding(@NonNull ConstraintLayout rootView, @NonNull FontButton answers,
      @NonNull ExerciseBackClickView clickView, @NonNull RecyclerView picker,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.answers = answers;
    this.clickView = clickView;
    this.picker = picker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from its XML attributes, and the caller must
   * add it to a container itself.
   */
  @NonNull
  public static PickerReadonlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerReadonlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never adds the view. The flag below decides that,
    // and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.picker_readonly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerReadonlyItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The order answers, clickView, picker, title fixes which id is reported. With clickView and
    // title both absent, id stops at R.id.clickView and only that name appears.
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

      id = R.id.picker;
      RecyclerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, after all
      // four lookups have passed.
      return new PickerReadonlyItemBinding((ConstraintLayout) rootView, answers, clickView, picker,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
