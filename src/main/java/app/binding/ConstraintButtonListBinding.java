/*
 * Holds a ConstraintLayout root together with an action button and a RecyclerView, and returns the
 * ConstraintLayout from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.landetro.common.view.customfont.FontButton;

import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonListBinding implements ViewBinding {
    public final FontButton actionButton;
    public final RecyclerView itemList;
    public final ConstraintLayout rootLayout;

    /**
     * Only stores the given views; it does no lookup or null check, so callers pass views already
     * found in the same layout.
     */
    public ConstraintButtonListBinding(ConstraintLayout rootLayout, FontButton actionButton, RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.itemList = itemList;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
