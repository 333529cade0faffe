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
     * Parameter order is root, icon, title, subtitle.
     */
    public MoodEntryBinding(LinearLayout rootLayout2, AppCompatImageView icon2, FontTextView title2, FontTextView subtitle2, int variant2) {
        this.variant = variant2;
        this.rootLayout = rootLayout2;
        this.icon = icon2;
        this.title = title2;
        this.subtitle = subtitle2;
    }

    /**
     * Same fields as the constructor above, with the icon moved last, so the overload is chosen by
     * argument types.
     */
    public MoodEntryBinding(LinearLayout rootLayout2, FontTextView title2, FontTextView subtitle2, AppCompatImageView icon2, int variant2) {
        this.variant = variant2;
        this.rootLayout = rootLayout2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.icon = icon2;
    }

    /**
     * Always tags the instance as variant 6, which getRoot handles in its default branch.
     */
    public MoodEntryBinding(LinearLayout rootView, FontTextView textView, AppCompatImageView imageView, FontTextView textView2) {
        this.variant = 6;
        this.rootLayout = rootView;
        this.title = textView;
        this.icon = imageView;
        this.subtitle = textView2;
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootLayout, and the casts leave its type unchanged, so variant
        // never changes which view is returned.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return (LinearLayout) this.rootLayout;
            case 2:
                return (LinearLayout) this.rootLayout;
            case 3:
                return (LinearLayout) this.rootLayout;
            case 4:
                return this.rootLayout;
            case 5:
                return this.rootLayout;
            default:
                return (LinearLayout) this.rootLayout;
        }
    }
}
