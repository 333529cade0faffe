/*
 * Binds the item_course_widget layout, rooted at a LinearLayout. It exposes a card title, a course
 * list, a JournalHistoryAndNextQuestionView under the id empty_state, and a LoadingCardView under
 * loading. inflate creates the tree and hands it to bind, which finds the four children in order.
 * The binding is built only when all four are present; otherwise bind throws, naming the first
 * missing id.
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
import de.landetro.common.view.widget.LoadingCardView;
import de.landetro.dashboard.R;
import de.landetro.dashboard.ui.journal.widget.JournalHistoryAndNextQuestionView;

public final class ItemCourseWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cardTitle;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final JournalHistoryAndNextQuestionView emptyState;

  @NonNull
  public final LoadingCardView loading;

  private ItemCourseWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cardTitle, @NonNull RecyclerView courseList,
      @NonNull JournalHistoryAndNextQuestionView emptyState,
      @NonNull LoadingCardView loading) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.courseList = courseList;
    this.emptyState = emptyState;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root stays the layout's top view, yet a given parent still
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order card_title, course_list, empty_state, loading decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.card_title;
      FontTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.course_list;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // The generic lookup returns the view as this type. A view of another class under
      // empty_state fails with ClassCastException on this line.
      JournalHistoryAndNextQuestionView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ItemCourseWidgetBinding((LinearLayout) rootView, cardTitle, courseList,
          emptyState, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
