/*
 * Binds item_question_answer, whose root is a single FontButton with no children to look up, so
 * the root and the button field refer to the same view.
 */
package de.landetro.gallalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.gallalix.R;

public final class ItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final FontButton rootView;

  @NonNull
  public final FontButton button;

  private ItemQuestionAnswerBinding(@NonNull FontButton rootView, @NonNull FontButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FontButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so this check gives a null root a
    // NullPointerException with the message "rootView" instead of producing a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is accepted as it is; any view that is not a FontButton throws ClassCastException.
    FontButton button = (FontButton) rootView;

    return new ItemQuestionAnswerBinding((FontButton) rootView, button);
  }
}
