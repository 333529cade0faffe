package app.results;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import a2.a_2;

public final class ResultsToggleHolder implements a_2 {
    public final int variant;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public ResultsToggleHolder(LinearLayout linearLayout, RecyclerView recyclerView, int i) {
        this.variant = i;
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View a() {
        // Every variant returns the LinearLayout, and recyclerView is never the root.
        switch (this.variant) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
