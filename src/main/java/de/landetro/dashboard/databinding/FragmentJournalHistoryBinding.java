/*
 * Binds the views of the fragment_journal_history layout to typed fields so callers reach them
 * without id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up eight required children by id, checks each is present, and passes them with the
 * root, cast to CoordinatorLayout, to the private constructor. The fields are final and set once,
 * so a binding stays tied to the one tree it was bound from. A missing child stops binding with a
 * NullPointerException naming that id.
 */
package de.landetro.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.landetro.common.view.widget.EmptyStateView;
import de.landetro.common.view.widget.ErrorView;
import de.landetro.dashboard.R;

public final class FragmentJournalHistoryBinding implements ViewBinding {
  /**
   * The layout's top container, kept private; callers read it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final ErrorView errorState;

  @NonNull
  public final RecyclerView journalHistoryRecyclerview;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentJournalHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EmptyStateView emptyState, @NonNull ErrorView errorState,
      @NonNull RecyclerView journalHistoryRecyclerview, @NonNull ProgressBar loading,
      @NonNull AppBarLayout profileAppBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.journalHistoryRecyclerview = journalHistoryRecyclerview;
    this.loading = loading;
    this.profileAppBarLayout = profileAppBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false. Without a parent, the root's
    // layout_ attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root. Passing parent still lets the root take layout params
    // from it.
    View root = inflater.inflate(R.layout.fragment_journal_history, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order, starting with backArrow and then collapsingToolbar. When
    // several children are missing, the exception names the first one in that order.
    missingId: {
      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.error_state;
      ErrorView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.journalHistoryRecyclerview;
      RecyclerView journalHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (journalHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.profileAppBarLayout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the bound root is not a CoordinatorLayout.
      return new FragmentJournalHistoryBinding((CoordinatorLayout) rootView, backArrow,
          collapsingToolbar, emptyState, errorState, journalHistoryRecyclerview, loading,
          profileAppBarLayout, toolbar);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
