package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import de.landetro.common.view.customfont.FontButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a LinearLayout root holding two FontButtons; getRoot always returns the layout, never a
 * button.
 */
public final class ButtonRowBinding implements ViewBinding {
    public final FontButton leftButton;
    public final LinearLayout rootLayout;
    public final FontButton rightButton;

    public ButtonRowBinding(LinearLayout rootLayout2, FontButton leftButton2, FontButton rightButton2) {
        this.rootLayout = rootLayout2;
        this.leftButton = leftButton2;
        this.rightButton = rightButton2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
