/*
 * Defines the six situations a user can pick, each mapped by Gson to a lowercase JSON string, and
 * supplies each one's polarity, background, text color, label and icon. SOCIALIZING, ACHIEVEMENT
 * and RELAXATION are positive, and the other three are negative through the default branches.
 * isPositive, getBackgroundRes and getTextColorRes must keep listing the same three cases to stay
 * consistent.
 */
package de.landetro.android.feature.gallalix.data;

import com.google.gson.annotations.SerializedName;

import de.landetro.android.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Represents the possible situation types.
 */
public enum Situation implements GallalixItem {

    /**
     * As with the other annotated enums here, the SerializedName strings, not the constant names,
     * are the JSON form.
     */
    @SerializedName("socializing") SOCIALIZING,
    @SerializedName("achievement") ACHIEVEMENT,
    @SerializedName("relaxation") RELAXATION,
    @SerializedName("conflict") CONFLICT,
    @SerializedName("workload") WORKLOAD,
    /**
     * NOTHING has no positive case, so it is styled with the negative background and text color.
     */
    @SerializedName("nothing") NOTHING;

    /**
     * Three positive cases fall through to true; CONFLICT, WORKLOAD and NOTHING reach default.
     */
    @Override
    public final boolean isPositive() {
        switch (this) {
            case SOCIALIZING:
                // fall through

            case ACHIEVEMENT:
                // fall through

            case RELAXATION:
                return true;

            default:
                return false;
        }
    }

    @Override
    public final int getBackgroundRes() {
        switch (this) {
            case SOCIALIZING:
                // fall through

            case ACHIEVEMENT:
                // fall through

            case RELAXATION:
                return R.drawable.gallalix_item_background_positive;

            default:
                return R.drawable.gallalix_item_background_negative;
        }
    }

    @Override
    public final int getTextColorRes() {
        switch (this) {
            case SOCIALIZING:
                // fall through

            case ACHIEVEMENT:
                // fall through

            case RELAXATION:
                return R.color.gallalix_item_text_positive;

            default:
                return R.color.gallalix_item_text_negative;
        }
    }

    /**
     * Each constant has its own label case; the default exception is hit only by a constant added
     * without one.
     */
    public final int getLabelRes() {
        switch (this) {
            case SOCIALIZING:
                return R.string.gallalix_situation_socializing;

            case ACHIEVEMENT:
                return R.string.gallalix_situation_achievement;

            case RELAXATION:
                return R.string.gallalix_situation_relaxation;

            case CONFLICT:
                return R.string.gallalix_situation_conflict;

            case WORKLOAD:
                return R.string.gallalix_situation_workload;

            case NOTHING:
                return R.string.gallalix_situation_nothing;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a per-situation icon drawable, using the same exhaustive case layout and default
     * exception as getLabelRes.
     */
    public final int getIconRes() {
        switch (this) {
            case SOCIALIZING:
                return R.drawable.ic_gallalix_situation_socializing;

            case ACHIEVEMENT:
                return R.drawable.ic_gallalix_situation_achievement;

            case RELAXATION:
                return R.drawable.ic_gallalix_situation_relaxation;

            case CONFLICT:
                return R.drawable.ic_gallalix_situation_conflict;

            case WORKLOAD:
                return R.drawable.ic_gallalix_situation_workload;

            case NOTHING:
                return R.drawable.ic_gallalix_situation_nothing;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
