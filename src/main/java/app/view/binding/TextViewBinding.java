/*
 * Wraps a single FontTextView as a ViewBinding. Every branch of getRoot returns the same text
 * view, so the caller-supplied variant only tags the binding.
 */
package app.view.binding;

import android.view.View;

import de.landetro.common.view.customfont.FontTextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {

    public final int variant;

    public final FontTextView textView;

    /**
     * Any int is stored as variant. Cases 0 to 5 and the default branch all return textView, so a
     * negative or large value yields the same root.
     */
    public TextViewBinding(FontTextView textView, int variant) {
        this.variant = variant;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return textView;
            case 1:
                return textView;
            case 2:
                return textView;
            case 3:
                return textView;
            case 4:
                return textView;
            case 5:
                return textView;
            default:
                return textView;
        }
    }
}
