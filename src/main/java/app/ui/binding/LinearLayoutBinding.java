package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import de.landetro.common.view.customfont.FontTextView;

public final class LinearLayoutBinding implements ViewBinding {
    public final LinearLayout layout;
    public final FontTextView textView;
    /** Selects which layout this binding was created for. */
    public final int kind;

    public LinearLayoutBinding(LinearLayout layout, FontTextView textView, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Every kind, including unknown values, returns the same layout, so kind never changes
        // what getRoot returns.
        switch (kind) {
            case 0: return layout;
            case 1: return layout;
            case 2: return layout;
            default: return layout;
        }
    }

}
