/*
 * Keeps a coordinator root, a RecyclerView list and a nested card binding together, and exposes
 * the coordinator through getRoot.
 */
package app.results;

import Ea.CardBinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultsRecyclerBinding implements ViewBinding {
    public final RecyclerView list;
    public final CoordinatorLayout rootView;
    public final CardBinding resultsBinding;

    /**
     * Takes the card binding first, then the root, then the list, unlike the field order.
     */
    public ResultsRecyclerBinding(CardBinding cardBinding, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        this.rootView = coordinatorLayout;
        this.list = recyclerView;
        this.resultsBinding = cardBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
