/*
 * Keeps two RecyclerViews in one binding; getRoot hands back firstList, so secondList is reached
 * only through its own public field.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerPanelBinding implements ViewBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualRecyclerPanelBinding(RecyclerView firstList, RecyclerView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final View getRoot() {
        return firstList;
    }
}
