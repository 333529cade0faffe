/*
 * Wraps a LinearLayoutCompat as a view binding and records in variant which constructor built it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import de.landetro.common.view.customfont.FontTextView;

import androidx.viewbinding.ViewBinding;

public final class LinearCompatBinding implements ViewBinding {
    public final int variant;
    public final LinearLayoutCompat rootLayout;

    /**
     * Single-view form; sets variant 0.
     */
    public LinearCompatBinding(LinearLayoutCompat rootView) {
        this.variant = 0;
        this.rootLayout = rootView;
    }

    /**
     * Three-argument form; sets variant 1.
     */
    public LinearCompatBinding(LinearLayoutCompat rootLayout, FontTextView fontTextView, FontTextView fontTextView2) {
        this.variant = 1;
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so variants 0 and 1 give the same root.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
