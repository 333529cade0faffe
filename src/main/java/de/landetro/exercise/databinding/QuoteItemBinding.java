/*
 * Wraps the quote_item layout: a ConstraintLayout root holding an ExerciseBackClickView, a nested
 * ConstraintLayout named content, an AppCompatImageView and an AppCompatTextView. The inflate
 * overloads produce the view tree and defer to bind. bind looks up all four children by id and
 * throws a NullPointerException carrying the resource name of the first one missing.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class QuoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExerciseBackClickView clickView;

  /**
   * A second ConstraintLayout found by id below the root. It is distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView quoteIcon;

  @NonNull
  public final AppCompatTextView text;

  private QuoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseBackClickView clickView, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView quoteIcon, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.content = content;
    this.quoteIcon = quoteIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent, so layout params from the root's XML attributes are not
   * applied until the caller adds it somewhere.
   */
  @NonNull
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params without attaching. A true attachToParent relies on parent
    // being non-null for the addView below.
    View root = inflater.inflate(R.layout.quote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups go clickView, content, quoteIcon, text. If quoteIcon is the only absent view,
    // clickView and content succeed, id is left at R.id.quoteIcon, and text is never searched.
    missingId: {
      id = R.id.clickView;
      ExerciseBackClickView clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.quoteIcon;
      AppCompatImageView quoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteIcon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four lookups succeed, so a wrong
      // root type throws ClassCastException, not the missing-view exception.
      return new QuoteItemBinding((ConstraintLayout) rootView, clickView, content, quoteIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
