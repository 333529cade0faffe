/*
 * Gives typed access to the views of the author_item layout, whose root is a ConstraintLayout. It
 * holds an ExerciseBackClickView, an image, header, title, subtitle and content texts, and a
 * LinearLayout that contains content. The inflate overloads lead into bind, which resolves each
 * child by ID and constructs the binding only when all seven were found. Otherwise it throws,
 * naming the first missing ID.
 */
package de.landetro.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.exercise.R;
import de.landetro.exercise.presentation.widget.ExerciseBackClickView;

public final class AuthorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExerciseBackClickView clickView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FontTextView header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  private AuthorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExerciseBackClickView clickView, @NonNull FontTextView content,
      @NonNull LinearLayout contentContainer, @NonNull FontTextView header,
      @NonNull AppCompatImageView image, @NonNull FontTextView subtitle,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.header = header;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent provides only layout parameters, and
    // attaching is left to addView below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.author_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, and the first null result leaves the block, so id
    // identifies the missing view. For example, with clickView and content present but
    // contentContainer absent, the message names contentContainer. A matching ID on a view of
    // another class fails with ClassCastException at the typed assignment.
    missingId: {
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

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // after all lookups passed.
      return new AuthorItemBinding((ConstraintLayout) rootView, clickView, content, contentContainer,
          header, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
