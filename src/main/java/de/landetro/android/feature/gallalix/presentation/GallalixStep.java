package de.landetro.android.feature.gallalix.presentation;

import de.landetro.android.feature.gallalix.presentation.widget.GallalixButtonState;

/**
 * Represents a single step of the mood tracking flow.
 */
public enum GallalixStep {

    MOOD,
    EMOTIONS,
    SITUATIONS,
    THOUGHTS,
    FINISH;

    /**
     * @return  the next step in this order: Mood > Emotions > Situations > Thoughts > Finish
     */
    public final GallalixStep next() {
        switch (this) {
            case MOOD:
                return EMOTIONS;

            case EMOTIONS:
                return SITUATIONS;

            case SITUATIONS:
                return THOUGHTS;

            // THOUGHTS and FINISH both lead to FINISH, so calling next() on FINISH returns FINISH.
            // The flow never wraps around or moves past the last step.
            default:
                return FINISH;
        }
    }

    public final GallalixButtonState getButtonState() {
        switch (this) {
            case EMOTIONS:
                // fall through

            case SITUATIONS:
                return GallalixButtonState.SKIP;

            case THOUGHTS:
                return GallalixButtonState.DONE;

            case FINISH:
                return GallalixButtonState.BLOCKED;

            // Only MOOD reaches here and gets CONTINUE.
            default:
                return GallalixButtonState.CONTINUE;
        }
    }
}
