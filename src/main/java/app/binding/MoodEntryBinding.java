/*
 * Holds a LinearLayout row with an icon, a title and a subtitle as a view binding. Its
 * constructors take these views in different orders. Each one assigns by parameter, so the fields
 * end up the same whatever the order, and variant is either passed by the caller or fixed at 6.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import de.landetro.common.view.customfont.FontTextView;

import androidx.viewbinding.ViewBinding;

public final class MoodEntryBinding implements ViewBinding {
    // Identifies which layout this binding instance was created for.
    public final int variant;
    public final LinearLayout rootLayout;
    public final AppCompatImageView icon;
    public final FontTextView subtitle;
    public final FontTextView title;

    /**
     * Icon-first order. Both text parameters are FontTextView, so swapping title and subtitle at
     * the call still compiles and quietly swaps the two fields.
     */
    public MoodEntryBinding(LinearLayout rootLayout, AppCompatImageView icon, FontTextView title, FontTextView subtitle, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Title-first order with the icon last; the caller supplies variant.
     */
    public MoodEntryBinding(LinearLayout rootLayout, FontTextView title, FontTextView subtitle, AppCompatImageView icon, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * Takes the icon between title and subtitle and fixes variant at 6, which lies outside the 0
     * to 5 cases in getRoot and so falls to the default branch.
     */
    public MoodEntryBinding(LinearLayout rootLayout, FontTextView title, AppCompatImageView icon, FontTextView subtitle) {
        this.variant = 6;
        this.rootLayout = rootLayout;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootLayout, so variant never changes which view is returned.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            case 3:
                return this.rootLayout;
            case 4:
                return this.rootLayout;
            case 5:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
