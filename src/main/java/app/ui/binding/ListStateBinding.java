package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class ListStateBinding implements ViewBinding {
    public final ViewGroup root;
    /** Selects which layout this binding was created for. */
    public final int kind;

    public ListStateBinding(ViewGroup root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    /**
     * Fixes kind at 2, so getRoot returns the root as EmptyStateView. The two text views are accepted
     * but not stored.
     */
    public ListStateBinding(de.landetro.common.view.widget.EmptyStateView rootView,
                            de.landetro.common.view.customfont.FontTextView stateDescription,
                            de.landetro.common.view.customfont.FontTextView stateTitle) {
        this.kind = 2;
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        // Each cast checks the root's runtime type, so a root that does not match its kind fails
        // here, not at construction.
        switch (kind) {
            case 0: return (de.landetro.selmevo.presentation.widget.TypingMessageView) root;
            case 1: return (androidx.recyclerview.widget.RecyclerView) root;
            default: return (de.landetro.common.view.widget.EmptyStateView) root;
        }
    }

}
