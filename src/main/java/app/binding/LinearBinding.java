/*
 * Wraps a LinearLayout as a view binding. Its three constructors differ only in the arguments they
 * accept and in how variant is set, and getRoot always returns the stored layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootLayout;

    /**
     * Stores the layout together with the variant the caller chooses.
     */
    public LinearBinding(LinearLayout rootLayout, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
    }

    public LinearBinding(LinearLayout rootLayout, View view, View view2, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
    }

    /**
     * Fixes variant at 1, whatever nested MultiViewBinding is passed in.
     */
    public LinearBinding(LinearLayout rootView, MultiViewBinding multiViewBinding) {
        this.variant = 1;
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        // Variant selects a branch, but each branch yields rootLayout, so the returned view never
        // depends on it.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            case 3:
                return this.rootLayout;
            case 4:
                return this.rootLayout;
            case 5:
                return this.rootLayout;
            case 6:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
