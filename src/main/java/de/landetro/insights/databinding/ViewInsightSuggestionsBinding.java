/*
 * Binds the suggestions layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up the list and the title by id. bind then builds the binding, or fails with
 * the resource name of the first id it cannot find. getRoot returns the LinearLayout the views
 * were bound from.
 */
package de.landetro.insights.databinding;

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
import de.landetro.insights.R;

public final class ViewInsightSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final FontTextView suggestionsTitle;

  private ViewInsightSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView suggestionsList, @NonNull FontTextView suggestionsTitle) {
    this.rootView = rootView;
    this.suggestionsList = suggestionsList;
    this.suggestionsTitle = suggestionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsightSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsightSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout parameters and the view is added explicitly below. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_insight_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsightSuggestionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A break out of this block skips the return and reaches the throw with id still set to the
    // failed lookup. For example, a found list but a missing title reports the resource name of
    // R.id.suggestionsTitle.
    missingId: {
      id = R.id.suggestionsList;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.suggestionsTitle;
      FontTextView suggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ViewInsightSuggestionsBinding((LinearLayout) rootView, suggestionsList,
          suggestionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
