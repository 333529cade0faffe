/*
 * Exposes the views of the insight widget item: a title, a RecyclerView for the insights, and
 * three views for the empty, error and loading states. The root is a LinearLayout, and the fields
 * are filled once in the private constructor and never reassigned. Both inflate paths end in bind,
 * which requires all five child ids to be present under the root. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.ErrorCardView;
import de.landetro.common.view.widget.LoadingCardView;
import de.landetro.dashboard.R;
import de.landetro.dashboard.ui.journal.widget.JournalHistoryAndNextQuestionView;

public final class ItemInsightWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cardTitle;

  /**
   * The layout must use this journal view class for the empty_state id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final JournalHistoryAndNextQuestionView emptyState;

  @NonNull
  public final ErrorCardView errorView;

  @NonNull
  public final RecyclerView insightList;

  @NonNull
  public final LoadingCardView loading;

  private ItemInsightWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cardTitle, @NonNull JournalHistoryAndNextQuestionView emptyState,
      @NonNull ErrorCardView errorView, @NonNull RecyclerView insightList,
      @NonNull LoadingCardView loading) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.emptyState = emptyState;
    this.errorView = errorView;
    this.insightList = insightList;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root, never the parent.
    View root = inflater.inflate(R.layout.item_insight_widget, parent, false);
    // parent may only be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightWidgetBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure branch knows which id was last requested.
    int id;
    missingId: {
      id = R.id.card_title;
      FontTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // As with every lookup here, a view of a different class under this id makes the assignment
      // throw ClassCastException rather than breaking out.
      JournalHistoryAndNextQuestionView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorCardView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.insight_list;
      RecyclerView insightList = ViewBindings.findChildViewById(rootView, id);
      if (insightList == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null.
      return new ItemInsightWidgetBinding((LinearLayout) rootView, cardTitle, emptyState, errorView,
          insightList, loading);
    }
    // Example: if error_view is absent, the first two lookups succeed and the break leaves id at
    // R.id.error_view, so the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
