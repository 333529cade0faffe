/*
 * Holds a LinearLayout together with two FontButtons inside it, and returns the layout from
 * getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import de.landetro.common.view.customfont.FontButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final FontButton leftButton;
    public final LinearLayout rootLayout;
    public final FontButton rightButton;

    /**
     * Only stores the views it is given; it does no lookup or null check, so callers must pass
     * views from the matching layout.
     */
    public ButtonRowBinding(LinearLayout rootLayout, FontButton leftButton, FontButton rightButton) {
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
