/*
 * Subclasses CategoryListAdapter without adding behaviour, passing the binding, click listener and
 * item click handler to its constructor unchanged.
 */
package app.exercise.ui;

import app.discover.list.CategoryListAdapter;
import app.discover.list.ClickListener;
import app.discover.list.GallalixTagBinding;

import app.handler.ItemClickHandler;

public final class LayoutBinder extends CategoryListAdapter {
    public LayoutBinder(GallalixTagBinding binding, ClickListener clickListener, ItemClickHandler itemClickHandler) {
        super(binding, clickListener, itemClickHandler);
    }
}
