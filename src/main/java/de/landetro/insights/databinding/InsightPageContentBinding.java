/*
 * Binds an inflated insight_page_content tree and exposes seven required children, among them an
 * InsightFeedbackView, an InsightSuggestionsView, a RecyclerView, and title and text views. Both
 * inflate overloads route through bind, so a binding built either way holds only non-null views. A
 * root missing any child produces a NullPointerException instead of a partial binding.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontButton;
import de.landetro.common.view.customfont.FontTextView;
import de.landetro.insights.R;
import de.landetro.insights.ui.insightdetails.widget.InsightFeedbackView;
import de.landetro.insights.ui.insightdetails.widget.InsightSuggestionsView;

/**
 * Binding for insight_page_content, the insight page body included by activity_insight and
 * activity_melda_rex (written by hand in the form of the generated bindings).
 */
public final class InsightPageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical id order, matching the constructor parameters and the
   * lookup order in bind.
   */
  @NonNull
  public final InsightFeedbackView feedbackView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontButton insightButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InsightSuggestionsView suggestions;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView title;

  /**
   * The positional parameters include two FontTextViews, text then title; passing them the other
   * way round would still compile.
   */
  private InsightPageContentBinding(@NonNull LinearLayout rootView,
      @NonNull InsightFeedbackView feedbackView, @NonNull AppCompatImageView image,
      @NonNull FontButton insightButton, @NonNull RecyclerView recyclerView,
      @NonNull InsightSuggestionsView suggestions, @NonNull FontTextView text,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.feedbackView = feedbackView;
    this.image = image;
    this.insightButton = insightButton;
    this.recyclerView = recyclerView;
    this.suggestions = suggestions;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply the root's layout params,
    // while the addView call below decides whether to attach.
    View root = inflater.inflate(R.layout.insight_page_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightPageContentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in a labeled block share one id variable, and each assigns id first. A null
    // result followed by break leaves id naming the first missing view, and later views are not
    // checked. For example, if feedbackView, image and insightButton are found but recyclerView is
    // absent, id is R.id.recyclerView when the block exits.
    missingId: {
      id = R.id.feedbackView;
      InsightFeedbackView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.insightButton;
      FontButton insightButton = ViewBindings.findChildViewById(rootView, id);
      if (insightButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggestions;
      InsightSuggestionsView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InsightPageContentBinding((LinearLayout) rootView, feedbackView, image,
          insightButton, recyclerView, suggestions, text, title);
    }
    // getResourceName turns the numeric id into a readable resource name, so the error identifies
    // the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
