package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualRecyclerBinding(RecyclerView firstList2, RecyclerView secondList2) {
        this.firstList = firstList2;
        this.secondList = secondList2;
    }

    @Override
    public final View getRoot() {
        // The first list itself serves as the root view, and secondList is never returned from
        // here.
        return firstList;
    }
}
