/*
 * Maps each state of the flow's action button to its label, text color and background. DONE and
 * BLOCKED show the same label, but BLOCKED gets the disabled background. SKIP alone uses the
 * bordered background with colored text, and CONTINUE takes every default: the next-button label,
 * white text and the filled background.
 */
package de.landetro.android.feature.gallalix.presentation.widget;

import de.landetro.android.R;

public enum GallalixButtonState {

    CONTINUE,
    SKIP,
    DONE,
    BLOCKED;

    public final int getLabelRes() {
        switch (this) {
            case SKIP:
                return R.string.gallalix_skip;

            case DONE:
                // fall through

            case BLOCKED:
                return R.string.gallalix_ready_button;

            default:
                return R.string.questions_followUp_nextButton;
        }
    }

    public final int getColorRes() {
        switch (this) {
            case SKIP:
                return R.color.landetro_palette_tiffany_blue;

            default:
                return R.color.landetro_palette_white;
        }
    }

    public final int getBackgroundRes() {
        switch (this) {
            case SKIP:
                return R.drawable.popup_action_positive_bordered_background;

            case BLOCKED:
                return R.drawable.popup_action_positive_colored_disabled;

            default:
                return R.drawable.popup_action_positive_colored_background;
        }
    }
}
