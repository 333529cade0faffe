/*
 * Binds the bottom_note_input layout, giving typed access to its LinearLayout root, the
 * FontEditText input and the save FontButton. Callers create it through either inflate overload or
 * through bind on an existing view. All three paths end in bind, which resolves both children
 * before it constructs the instance.
 */
package de.landetro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.landetro.common.R;
import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;

/**
 * Binding of bottom_note_input (written by hand in the form of a generated view binding).
 */
public final class BottomNoteInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText input;

  @NonNull
  public final FontButton save;

  public BottomNoteInputBinding(@NonNull LinearLayout rootView, @NonNull FontEditText input, @NonNull FontButton save) {
    this.rootView = rootView;
    this.input = input;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attachment
    // happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_note_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNoteInputBinding bind(@NonNull View rootView) {
    int id;
    // The input lookup comes first, so when both views are absent the exception names R.id.input.
    // Only a present input with an absent save reports R.id.save.
    missingId: {
      id = R.id.input;
      FontEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.save;
      FontButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new BottomNoteInputBinding((LinearLayout) rootView, input, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
