/*
 * Wraps an inflated layout whose root is a single FontButton as a view binding, handing that
 * button out both as the root and through two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.landetro.android.R;
import de.landetro.common.view.customfont.FontButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
    public final int variant;
    public final FontButton firstButton;
    public final FontButton secondButton;

    /**
     * Stores the root button as firstButton and the second argument as secondButton; variant only
     * feeds the switch in getRoot.
     */
    public ButtonBinding(FontButton rootView, FontButton fontButton, int variant) {
        this.variant = variant;
        this.firstButton = rootView;
        this.secondButton = fontButton;
    }

    /**
     * Inflates item_button without attaching it to parent and casts its root to FontButton, so a
     * root of another type throws ClassCastException. A null root throws NullPointerException
     * naming rootView; otherwise the same button fills both fields, with variant 3.
     */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_button, parent, false);
        FontButton fontButton = (FontButton) rootView;
        if (rootView != null) {
            return new ButtonBinding(fontButton, fontButton, 3);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        // Returns firstButton for every variant.
        switch (this.variant) {
            case 0:
                return this.firstButton;
            case 1:
                return this.firstButton;
            case 2:
                return this.firstButton;
            default:
                return this.firstButton;
        }
    }
}
