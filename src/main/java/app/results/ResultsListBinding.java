package app.results;

import Ea.CardBinding;

import a2.a_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same fields and root as ResultsRecyclerBinding. a() returns the CoordinatorLayout root, not the
 * RecyclerView.
 */
public final class ResultsListBinding implements a_2 {
    public final RecyclerView list;
    public final CoordinatorLayout rootView;
    public final CardBinding resultsBinding;

    public ResultsListBinding(CardBinding cardBinding, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        this.rootView = coordinatorLayout;
        this.list = recyclerView;
        this.resultsBinding = cardBinding;
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
