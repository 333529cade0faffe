package app.results;

import Ea.CardBinding;

import a2.a_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * a() returns the CoordinatorLayout root. list and resultsBinding are only held as fields.
 */
public final class ResultsRecyclerBinding implements a_2 {
    public final RecyclerView list;
    public final CoordinatorLayout rootView;
    public final CardBinding resultsBinding;

    public ResultsRecyclerBinding(CardBinding cardBinding, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        this.rootView = coordinatorLayout;
        this.list = recyclerView;
        this.resultsBinding = cardBinding;
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
