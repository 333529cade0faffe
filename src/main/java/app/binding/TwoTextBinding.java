/*
 * Binds a LinearLayout with two FontTextViews and returns the layout as the root for every
 * variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import de.landetro.common.view.customfont.FontTextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final int variant;
    public final FontTextView firstText;
    public final LinearLayout rootLayout;
    public final FontTextView secondText;

    /**
     * Both text parameters share a type, so swapping them at the call still compiles and swaps
     * firstText and secondText.
     */
    public TwoTextBinding(LinearLayout rootLayout, FontTextView firstText, FontTextView secondText, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        // Variants 0 to 3 and the default all return rootLayout, so variant has no effect on the
        // result.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            case 3:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
