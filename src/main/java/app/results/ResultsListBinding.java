/*
 * Holds the root coordinator layout, a RecyclerView list and a nested card binding for one screen,
 * and returns the coordinator from getRoot.
 */
package app.results;

import Ea.CardBinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultsListBinding implements ViewBinding {
    public final RecyclerView list;
    public final CoordinatorLayout rootView;
    public final CardBinding resultsBinding;

    /**
     * Argument order is card binding, root, list, which differs from the field order.
     */
    public ResultsListBinding(CardBinding cardBinding, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        this.rootView = coordinatorLayout;
        this.list = recyclerView;
        this.resultsBinding = cardBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
