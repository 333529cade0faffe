/*
 * Wraps the picker_item layout, a LinearLayoutCompat holding an answers FontButton and a picker
 * RecyclerView. Either inflate overload builds the views and calls bind. bind looks up both
 * children by id beneath the root and throws a NullPointerException naming the first one it cannot
 * find.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.exercise.R;

public final class PickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FontButton answers;

  @NonNull
  public final RecyclerView picker;

  private PickerItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull FontButton answers,
      @NonNull RecyclerView picker) {
    this.rootView = rootView;
    this.answers = answers;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params here. Attaching is a separate step, and
    // setting attachToParent without a parent reaches addView on null.
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // answers is checked before picker. If both are absent, the message names answers, because the
    // break happens before id is moved on to picker.
    missingId: {
      id = R.id.answers;
      FontButton answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.picker;
      RecyclerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat happens last, so a wrong root type only shows up once
      // both children exist.
      return new PickerItemBinding((LinearLayoutCompat) rootView, answers, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
