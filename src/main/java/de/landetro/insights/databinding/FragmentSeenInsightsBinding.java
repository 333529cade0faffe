/*
 * Binds the fragment_seen_insights layout: a FrameLayout root with an EmptyStateView, an ErrorView
 * and a RecyclerView, all required. inflate produces the view tree and defers to bind. bind looks
 * the three children up in order and fails with NullPointerException at the first absent one, so a
 * returned binding always has every field set.
 */
package de.landetro.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.landetro.common.view.widget.EmptyStateView;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.insights.R;

public final class FragmentSeenInsightsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EmptyStateView emptyState;

  public final ErrorView errorState;

  public final RecyclerView list;

  private FragmentSeenInsightsBinding(FrameLayout rootView,
      EmptyStateView emptyState, ErrorView errorState,
      RecyclerView list) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.list = list;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSeenInsightsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentSeenInsightsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens below only when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_seen_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSeenInsightsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.emptyState;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.errorState;
      ErrorView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentSeenInsightsBinding((FrameLayout) rootView, emptyState, errorState, list);
    }
    // The break leaves id at the failed lookup. For example, if errorState is absent, the message
    // names that ID and list is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
