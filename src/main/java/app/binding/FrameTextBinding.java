/*
 * Inflates a frame layout that holds one title text view and wraps it as a view binding, failing
 * at once when the title is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.landetro.android.R;
import de.landetro.common.view.customfont.FontTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    public final int variant;
    public final FrameLayout rootFrame;
    public final FontTextView titleText;

    public FrameTextBinding(FrameLayout rootFrame, FontTextView titleText, int variant) {
        this.variant = variant;
        this.rootFrame = rootFrame;
        this.titleText = titleText;
    }

    /**
     * Inflates item_frame_text detached from parent and requires a title_text child. When the
     * child is found, the root is cast to FrameLayout and the binding gets variant 2; a root of
     * another type throws ClassCastException.
     */
    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_frame_text, parent, false);
        FontTextView titleText = (FontTextView) ViewBindings.findChildViewById(root, R.id.title_text);
        if (titleText != null) {
            return new FrameTextBinding((FrameLayout) root, titleText, 2);
        }
        // On a missing title, the resource name of title_text is looked up so that the
        // NullPointerException names the absent view.
        String resourceName = root.getResources().getResourceName(R.id.title_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Returns rootFrame for every variant.
        switch (this.variant) {
            case 0:
                return this.rootFrame;
            case 1:
                return this.rootFrame;
            case 2:
                return this.rootFrame;
            default:
                return this.rootFrame;
        }
    }
}
