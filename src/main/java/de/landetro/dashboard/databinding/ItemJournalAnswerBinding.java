/*
 * Binds the journal answer item, a LinearLayout holding an image and a question text. inflate
 * optionally attaches the inflated root to a parent and then calls bind. bind finds both children
 * by id and throws a NullPointerException naming the first one absent.
 */
package de.landetro.dashboard.databinding;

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
import de.landetro.dashboard.R;

public final class ItemJournalAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView question;

  private ItemJournalAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull FontTextView question) {
    this.rootView = rootView;
    this.image = image;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's own root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_journal_answer, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run, image then question; breaking out skips the constructor and falls through
    // to the error.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.question;
      FontTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new ItemJournalAnswerBinding((LinearLayout) rootView, image, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
