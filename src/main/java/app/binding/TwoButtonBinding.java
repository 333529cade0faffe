/*
 * Binds a LinearLayout holding two FontButtons and exposes the layout as the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import de.landetro.common.view.customfont.FontButton;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
    public final int variant;
    public final FontButton firstButton;
    public final FontButton secondButton;
    public final LinearLayout rootLayout;

    /**
     * Keeps the buttons in argument order together with the caller's variant; no view is checked
     * for null.
     */
    public TwoButtonBinding(LinearLayout rootLayout, FontButton firstButton, FontButton secondButton, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        // Variant 0 and any other value both return rootLayout.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
