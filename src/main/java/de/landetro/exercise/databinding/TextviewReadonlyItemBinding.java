/*
 * Binds the textview_readonly_item layout, a ConstraintLayout root holding a FontButton, an
 * ExerciseBackClickView and two FontTextViews, to typed fields. inflate builds the view tree and
 * passes it to bind, which resolves the four children by ID in a fixed order. The first missing
 * child aborts with a NullPointerException that names it. Otherwise the private constructor
 * receives all four views, so no field of a returned instance is null.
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

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class TextviewReadonlyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton answers;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView title;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or through inflate.
   */
  private TextviewReadonlyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton answers, @NonNull ExerciseBackClickView clickView,
      @NonNull FontTextView content, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.answers = answers;
    this.clickView = clickView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewReadonlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so its layout_ attributes are not resolved and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewReadonlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true the code below calls
    // addView on it, so it must not be null.
    View root = inflater.inflate(R.layout.textview_readonly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewReadonlyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order answers, clickView, content, title decides which ID is reported. For
      // example, with content and title both missing the block exits at the third lookup, and the
      // message names content.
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

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed, and throws
      // ClassCastException if the root is some other type.
      return new TextviewReadonlyItemBinding((ConstraintLayout) rootView, answers, clickView,
          content, title);
    }
    // The message uses the full resource name, such as package:id/content, instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
