/*
 * Binds the journal question view, an image, a question text and yes and no buttons, to typed
 * fields, rooted at the container it is inflated into. inflate places the layout's content inside
 * the given parent and binds that parent; bind looks up the four children and fails on the first
 * one it cannot find.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class JournalQuestionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontButton noButton;

  @NonNull
  public final FontTextView question;

  @NonNull
  public final FontButton yesButton;

  private JournalQuestionViewBinding(@NonNull View rootView, @NonNull AppCompatImageView image,
      @NonNull FontButton noButton, @NonNull FontTextView question,
      @NonNull FontButton yesButton) {
    this.rootView = rootView;
    this.image = image;
    this.noButton = noButton;
    this.question = question;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Refuses a null parent before inflating, since the content has to be added into it and the
    // parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.journal_question_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JournalQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, noButton, question, yesButton; on a miss id still holds that view's id,
    // and getResourceName turns it into the resource name used in the exception text.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.noButton;
      FontButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.question;
      FontTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.yesButton;
      FontButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root kept is whatever view was searched, so a binding made through bind on some other
      // container holds that container.
      return new JournalQuestionViewBinding(rootView, image, noButton, question, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
