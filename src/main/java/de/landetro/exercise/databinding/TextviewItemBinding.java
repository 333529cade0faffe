/*
 * Binds the textview_item layout, a LinearLayoutCompat root holding a FontButton and a
 * FontEditText, to typed fields. inflate builds the tree and passes it to bind, which finds both
 * children by ID. If either one is missing, bind throws instead of returning, so a returned
 * binding always has both views.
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

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontEditText;
import de.landetro.exercise.R;

public final class TextviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FontButton answers;

  @NonNull
  public final FontEditText input;

  private TextviewItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull FontButton answers,
      @NonNull FontEditText input) {
    this.rootView = rootView;
    this.answers = answers;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params come from no container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params. Adding to it is done explicitly
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.textview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // answers is checked before input, so when both are absent the message names answers.
      id = R.id.answers;
      FontButton answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.input;
      FontEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted items, this root must be a LinearLayoutCompat, or the
      // cast throws ClassCastException.
      return new TextviewItemBinding((LinearLayoutCompat) rootView, answers, input);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
