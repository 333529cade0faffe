/*
 * Binds view_question, whose LinearLayout root holds an image view and a text view. bind casts the
 * root to LinearLayout first and keeps it as container, so container and getRoot() return the same
 * object. It then looks up questionImage and questionText and throws a NullPointerException naming
 * the first one missing.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.gallalix.R;

public final class ViewQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView questionImage;

  @NonNull
  public final FontTextView questionText;

  private ViewQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView questionImage, @NonNull FontTextView questionText) {
    this.rootView = rootView;
    this.container = container;
    this.questionImage = questionImage;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionBinding bind(@NonNull View rootView) {
    // This cast happens before the lookups, so a root of the wrong type throws ClassCastException
    // ahead of any missing-ID error.
    LinearLayout container = (LinearLayout) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    // If both children are missing, the break at questionImage leaves id on that ID, so in that
    // case the message never names questionText.
    missingId: {
      id = R.id.questionImage;
      AppCompatImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.questionText;
      FontTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new ViewQuestionBinding((LinearLayout) rootView, container, questionImage, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
