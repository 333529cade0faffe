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

    public ProgressRowBinding(LinearLayout rootLayout2, AppCompatImageView icon2, ProgressBar progressBar2, int variant2) {
        this.variant = variant2;
        this.rootLayout = rootLayout2;
        this.icon = icon2;
        this.progressBar = progressBar2;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so variant only records the source layout and never
        // changes the returned view.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return (LinearLayout) this.rootLayout;
        }
    }
}
