/*
 * Binds a LinearLayout row that holds an icon and a ProgressBar, and returns the row as the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ProgressRowBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final ProgressBar progressBar;
    public final int variant;
    public final LinearLayout rootLayout;

    /**
     * Stores the views as given. variant is recorded, but getRoot returns rootLayout for 0 and for
     * every other value alike.
     */
    public ProgressRowBinding(LinearLayout rootLayout, AppCompatImageView icon, ProgressBar progressBar, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
