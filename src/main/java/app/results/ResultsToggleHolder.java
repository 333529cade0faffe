/*
 * Holds a linear layout and a RecyclerView, plus a variant number fixed at construction; getRoot
 * returns the layout.
 */
package app.results;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ResultsToggleHolder implements ViewBinding {
    public final int variant;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public ResultsToggleHolder(LinearLayout layout, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the layout, so the variant has no effect on the root.
        switch (this.variant) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
