/*
 * Shares one binding class among layouts whose root types differ. The root is kept as a plain
 * View, or in switchView for the switch-only layout. getRoot reads variant to pick the cast, so
 * the variant passed in must match the layout's root type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.landetro.dashboard.ui.journal.widget.JournalSessionResetView;
import de.landetro.gallalix.gallalix.widget.GallalixTagView;
import de.landetro.profile.presentation.ProfileCrisisPreventionView;
import de.landetro.results.ui.result.cytatix.widget.CytaTixLanguageView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableViewBinding implements ViewBinding {
    // Identifies which layout this binding instance was created for.
    public final int variant;
    public final View view;
    public final Object switchView;

    /**
     * switchView is typed Object, and getRoot reads it only when variant is outside 0 to 8.
     */
    public SwitchableViewBinding(View view, Object switchView, int variant) {
        this.variant = variant;
        this.view = view;
        this.switchView = switchView;
    }

    /**
     * Fixes variant 9, which reaches the default branch of getRoot, so the first argument,
     * switchView, is returned as the root rather than view.
     */
    public SwitchableViewBinding(SwitchCompat switchView, SwitchCompat view) {
        this.variant = 9;
        this.switchView = switchView;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // Variants 0 to 8 return view cast to the listed type, and 7 returns it without a cast. A
        // mismatch, such as variant 4 on a LinearLayout, throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.view;
            case 1:
                return (ProfileCrisisPreventionView) this.view;
            case 2:
                return (ConstraintLayout) this.view;
            case 3:
                return (JournalSessionResetView) this.view;
            case 4:
                return (GallalixTagView) this.view;
            case 5:
                return (CytaTixLanguageView) this.view;
            case 6:
                return (LinearLayout) this.view;
            case 7:
                return this.view;
            case 8:
                return (ConstraintLayout) this.view;
            default:
                return (SwitchCompat) this.switchView;
        }
    }
}
