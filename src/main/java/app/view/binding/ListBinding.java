/*
 * Holds a list layout's container, RecyclerView and title. getRoot returns containerView whatever
 * the variant, so variant only records how the binding was made and never changes the result.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import de.landetro.common.view.customfont.FontTextView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {

    public final int variant;

    public final LinearLayout containerView;
    public final RecyclerView listView;
    public final FontTextView titleView;

    /**
     * The three-argument constructor always sets variant to 1.
     */
    public ListBinding(LinearLayout containerView, RecyclerView listView, FontTextView titleView) {
        this.variant = 1;
        this.containerView = containerView;
        this.titleView = titleView;
        this.listView = listView;
    }

    /**
     * Any int is stored as variant. Values outside 1 to 3 reach the default branch, which returns
     * the same container.
     */
    public ListBinding(LinearLayout containerView, RecyclerView listView, FontTextView titleView, int variant) {
        this.variant = variant;
        this.containerView = containerView;
        this.listView = listView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 1:
                return containerView;
            case 2:
                return containerView;
            case 3:
                return containerView;
            default:
                return containerView;
        }
    }
}
