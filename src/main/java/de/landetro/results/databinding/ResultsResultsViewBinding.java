/*
 * Wraps the views of the results_results_view layout so callers reach the title and result list
 * through fields instead of lookups. Both inflate overloads lead to bind: the layout is inflated
 * unattached, added to the parent by hand if asked, and then bind checks the required children one
 * at a time. It stops at the first missing child with a NullPointerException naming its resource.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;

/**
 * ViewBinding class for the {@code results_results_view} layout.
 */
public final class ResultsResultsViewBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  private final LinearLayout rootView;

  /**
   * The RecyclerView which displays the result list
   */
  public final RecyclerView resultsList;

  /**
   * The title text view.
   */
  public final FontTextView title;

  private ResultsResultsViewBinding(LinearLayout rootView,
                                    RecyclerView resultsList, FontTextView title) {
    this.rootView = rootView;
    this.resultsList = resultsList;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ResultsResultsViewBinding inflate(LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root element in XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ResultsResultsViewBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
    View root = inflater.inflate(R.layout.results_results_view, parent, false);
    // Attaching here rather than in the inflater means bind receives the inflated root, not the
    // parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResultsResultsViewBinding bind(View rootView) {
    // Leaving the labeled block means a required child view was not found; id holds its ID.
    int id;
    missingId:
    {
      id = R.id.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ResultsResultsViewBinding((LinearLayout) rootView, resultsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
