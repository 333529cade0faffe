/*
 * Wraps a layout whose root is itself a FontButton, so the same button is both the field and the
 * binding's root.
 */
package app.binding;

import android.view.View;

import de.landetro.common.view.customfont.FontButton;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {
    public final FontButton button;
    public final int variant;

    public SingleButtonBinding(FontButton rootView, int variant) {
        this.variant = variant;
        this.button = rootView;
    }

    @Override
    public final View getRoot() {
        // Variant 0, variant 1 and any other value all return button.
        switch (this.variant) {
            case 0:
                return this.button;
            case 1:
                return this.button;
            default:
                return this.button;
        }
    }
}
