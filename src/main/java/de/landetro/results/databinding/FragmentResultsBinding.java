/*
 * Holds typed references to the views of the results layout, so callers do not look up each child
 * by id again. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * six required children in a fixed order, stops at the first one it cannot find and throws, and
 * otherwise builds the holder. The root must be a NestedScrollView; it is returned by getRoot and
 * is also exposed as resultsContainer.
 */
package de.landetro.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.results.R;
import de.landetro.results.ui.overview.widget.ResultsDaysOverviewView;
import de.landetro.results.ui.overview.widget.ResultsPagerView;
import de.landetro.results.ui.overview.widget.ResultsProgressView;
import de.landetro.results.ui.overview.widget.ResultsResultsView;

public final class FragmentResultsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ResultsDaysOverviewView daysOverview;

  @NonNull
  public final FontTextView details;

  @NonNull
  public final ResultsPagerView pagerView;

  @NonNull
  public final ResultsProgressView progress;

  @NonNull
  public final FontTextView progressText;

  @NonNull
  public final ResultsResultsView results;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this public field
   * and getRoot() return one view.
   */
  @NonNull
  public final NestedScrollView resultsContainer;

  /**
   * Private, so an instance only comes from bind, after every child reference has been checked
   * non-null.
   */
  private FragmentResultsBinding(@NonNull NestedScrollView rootView,
      @NonNull ResultsDaysOverviewView daysOverview, @NonNull FontTextView details,
      @NonNull ResultsPagerView pagerView, @NonNull ResultsProgressView progress,
      @NonNull FontTextView progressText, @NonNull ResultsResultsView results,
      @NonNull NestedScrollView resultsContainer) {
    this.rootView = rootView;
    this.daysOverview = daysOverview;
    this.details = details;
    this.pagerView = pagerView;
    this.progress = progress;
    this.progressText = progressText;
    this.results = results;
    this.resultsContainer = resultsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false here, and attaching is done below with
    // addView, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_results, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found, and that id is reported below.
    int id;
    missingId: {
      id = R.id.daysOverview;
      // The found view is cast to the declared type, so a view of another class with this id fails
      // with ClassCastException rather than the missing-view error.
      ResultsDaysOverviewView daysOverview = ViewBindings.findChildViewById(rootView, id);
      if (daysOverview == null) {
        break missingId;
      }

      id = R.id.details;
      FontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.pagerView;
      ResultsPagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ResultsProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      FontTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.results;
      ResultsResultsView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      // The root itself is used as the container instead of being searched for; a root of any
      // other type throws ClassCastException here.
      NestedScrollView resultsContainer = (NestedScrollView) rootView;

      return new FragmentResultsBinding((NestedScrollView) rootView, daysOverview, details,
          pagerView, progress, progressText, results, resultsContainer);
    }
    // Reached only through a break; getResourceName turns the int id into its readable name, in
    // the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
