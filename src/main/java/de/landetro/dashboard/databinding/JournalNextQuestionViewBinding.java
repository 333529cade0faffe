/*
 * Binds the next-question journal view's seven children, a card, three images and three texts, to
 * typed fields, with the parent as root. inflate adds the layout's views straight into the given
 * parent and then binds that parent, so getRoot returns the caller's container rather than a view
 * of its own. bind checks the children in field order and stops at the first absent one.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.dashboard.R;

public final class JournalNextQuestionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FontTextView body;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView seeAnswers;

  @NonNull
  public final FontTextView title;

  private JournalNextQuestionViewBinding(@NonNull View rootView, @NonNull FontTextView body,
      @NonNull CardView card, @NonNull AppCompatImageView chevron,
      @NonNull AppCompatImageView illustration, @NonNull AppCompatImageView image,
      @NonNull FontTextView seeAnswers, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.card = card;
    this.chevron = chevron;
    this.illustration = illustration;
    this.image = image;
    this.seeAnswers = seeAnswers;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind received, which after inflate is the parent passed in.
    return rootView;
  }

  @NonNull
  public static JournalNextQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent, so a null parent is refused up front even though it is
    // annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, which is why bind searches parent afterwards.
    inflater.inflate(R.layout.journal_next_question_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JournalNextQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    // The order here, body, card, chevron, illustration, image, see_answers, title, decides which
    // id is reported when several are missing: with card and title both absent, the message names
    // card.
    missingId: {
      id = R.id.body;
      FontTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.illustration;
      AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.see_answers;
      FontTextView seeAnswers = ViewBindings.findChildViewById(rootView, id);
      if (seeAnswers == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new JournalNextQuestionViewBinding(rootView, body, card, chevron, illustration, image,
          seeAnswers, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
