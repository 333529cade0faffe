/*
 * Exposes the views of the journal widget item: a card title plus separate blocks for loading,
 * error, the current question, history with the next question, and a session reset. Creation
 * always runs through bind, either directly or via the inflate overloads, which inflate the
 * LinearLayout root detached and optionally add it to a parent. bind checks six ids in a fixed
 * order and throws a NullPointerException naming the first id not found. A binding is therefore
 * never returned with a null field.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.ErrorCardView;
import de.landetro.common.view.widget.LoadingCardView;
import de.landetro.dashboard.R;
import de.landetro.dashboard.ui.journal.widget.JournalHistoryAndNextQuestionView;
import de.landetro.dashboard.ui.journal.widget.JournalQuestionView;
import de.landetro.dashboard.ui.journal.widget.JournalSessionResetView;

public final class ItemJournalWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorCardView errorView;

  @NonNull
  public final FontTextView journalCardTitle;

  @NonNull
  public final LoadingCardView loading;

  /**
   * Typed as JournalHistoryAndNextQuestionView, the same class ItemInsightWidgetBinding uses for
   * its emptyState.
   */
  @NonNull
  public final JournalHistoryAndNextQuestionView nextQuestionBlock;

  @NonNull
  public final JournalQuestionView questionBlock;

  @NonNull
  public final JournalSessionResetView sessionReset;

  private ItemJournalWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCardView errorView, @NonNull FontTextView journalCardTitle,
      @NonNull LoadingCardView loading,
      @NonNull JournalHistoryAndNextQuestionView nextQuestionBlock,
      @NonNull JournalQuestionView questionBlock, @NonNull JournalSessionResetView sessionReset) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.journalCardTitle = journalCardTitle;
    this.loading = loading;
    this.nextQuestionBlock = nextQuestionBlock;
    this.questionBlock = questionBlock;
    this.sessionReset = sessionReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_journal_widget, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalWidgetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which the error path reads after a break.
    int id;
    missingId: {
      // The order is error_view, journal_card_title, loading, next_question_block, question_block,
      // sessionReset. The first missing one is the one named in the message.
      id = R.id.error_view;
      ErrorCardView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.journal_card_title;
      FontTextView journalCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (journalCardTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_question_block;
      JournalHistoryAndNextQuestionView nextQuestionBlock = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionBlock == null) {
        break missingId;
      }

      id = R.id.question_block;
      JournalQuestionView questionBlock = ViewBindings.findChildViewById(rootView, id);
      if (questionBlock == null) {
        break missingId;
      }

      // This id is spelled sessionReset rather than in the snake_case of the others, and must
      // match the layout's spelling exactly.
      id = R.id.sessionReset;
      JournalSessionResetView sessionReset = ViewBindings.findChildViewById(rootView, id);
      if (sessionReset == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new ItemJournalWidgetBinding((LinearLayout) rootView, errorView, journalCardTitle,
          loading, nextQuestionBlock, questionBlock, sessionReset);
    }
    // Example: if question_block is missing, the first four lookups succeed and id is
    // R.id.question_block at the break. The exception message then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
