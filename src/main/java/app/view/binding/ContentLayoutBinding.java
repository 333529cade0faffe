/*
 * Gathers the views of one content layout under a FrameLayout root so callers reach them by field.
 * The constructor stores each given view and does no lookup or null check. The nested
 * InsightDetailsBinding and FrameBinding must therefore be built first and passed in. getRoot
 * serves RootViewProvider callers.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import de.landetro.common.view.customfont.FontTextView;
import de.landetro.common.view.widget.ErrorView;

import layouts.FrameBinding;
import ui.RootViewProvider;

public final class ContentLayoutBinding implements RootViewProvider {

    public final FrameLayout rootView;

    public final AppCompatImageView iconView;
    public final ErrorView errorView;
    /**
     * Nested binding. Its own getRoot decides which layout class its root has.
     */
    public final InsightDetailsBinding contentBinding;
    public final FrameBinding stateBinding;
    public final FontTextView titleView;
    public final LinearLayoutCompat containerView;
    public final FontTextView subtitleView;

    public ContentLayoutBinding(
            FrameLayout rootView,
            AppCompatImageView iconView,
            ErrorView errorView,
            InsightDetailsBinding contentBinding,
            FrameBinding stateBinding,
            FontTextView titleView,
            LinearLayoutCompat containerView,
            FontTextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.errorView = errorView;
        this.contentBinding = contentBinding;
        this.stateBinding = stateBinding;
        this.titleView = titleView;
        this.containerView = containerView;
        this.subtitleView = subtitleView;
    }

    /**
     * Always returns the FrameLayout passed as rootView, never one of the child views.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
