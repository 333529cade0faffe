/*
 * Defines the seventeen emotions a user can pick, each mapped by Gson to and from a lowercase JSON
 * string, and gives each one its label, background drawable and text color through the
 * GallalixItem methods. The first eight constants form the positive group and the last nine the
 * negative group. isPositive, getBackgroundRes and getTextColorRes each encode that split in their
 * own switch, so all three must list the same eight cases or an emotion would be styled against
 * its polarity.
 */
package de.landetro.android.feature.gallalix.data;

import com.google.gson.annotations.SerializedName;

import de.landetro.android.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Represents the possible emotion types.
 */
public enum Emotion implements GallalixItem {

    /**
     * The SerializedName value is what Gson writes and expects in JSON, so a constant can be
     * renamed freely, but changing its string changes the data format.
     */
    @SerializedName("active") ACTIVE,
    @SerializedName("interested") INTERESTED,
    @SerializedName("cheerful") CHEERFUL,
    @SerializedName("enthusiastic") ENTHUSIASTIC,
    @SerializedName("relaxed") RELAXED,
    @SerializedName("proud") PROUD,
    @SerializedName("relieved") RELIEVED,
    @SerializedName("confident") CONFIDENT,
    /**
     * SAD begins the negative group: no constant from here on is named in a positive case, so each
     * one falls to the default branches.
     */
    @SerializedName("sad") SAD,
    @SerializedName("angry") ANGRY,
    @SerializedName("afraid") AFRAID,
    @SerializedName("ashamed") ASHAMED,
    @SerializedName("nervous") NERVOUS,
    @SerializedName("guilty") GUILTY,
    @SerializedName("lonely") LONELY,
    @SerializedName("numb") NUMB,
    @SerializedName("tired") TIRED;

    /**
     * Lists the eight positive emotions as shared fall-through cases; every other constant,
     * including any added later without a case, reaches default and counts as negative.
     */
    @Override
    public final boolean isPositive() {
        switch (this) {
            case ACTIVE:
                // fall through

            case INTERESTED:
                // fall through

            case CHEERFUL:
                // fall through

            case ENTHUSIASTIC:
                // fall through

            case RELAXED:
                // fall through

            case PROUD:
                // fall through

            case RELIEVED:
                // fall through

            case CONFIDENT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Mirrors isPositive case for case, so, for example, CHEERFUL gets the positive background and
     * NUMB the negative one.
     */
    @Override
    public final int getBackgroundRes() {
        switch (this) {
            case ACTIVE:
                // fall through

            case INTERESTED:
                // fall through

            case CHEERFUL:
                // fall through

            case ENTHUSIASTIC:
                // fall through

            case RELAXED:
                // fall through

            case PROUD:
                // fall through

            case RELIEVED:
                // fall through

            case CONFIDENT:
                return R.drawable.gallalix_item_background_positive;

            default:
                return R.drawable.gallalix_item_background_negative;
        }
    }

    /**
     * Uses the same eight-case grouping again, here to choose the text color that pairs with the
     * background from getBackgroundRes.
     */
    @Override
    public final int getTextColorRes() {
        switch (this) {
            case ACTIVE:
                // fall through

            case INTERESTED:
                // fall through

            case CHEERFUL:
                // fall through

            case ENTHUSIASTIC:
                // fall through

            case RELAXED:
                // fall through

            case PROUD:
                // fall through

            case RELIEVED:
                // fall through

            case CONFIDENT:
                return R.color.gallalix_item_text_positive;

            default:
                return R.color.gallalix_item_text_negative;
        }
    }

    /**
     * Unlike the styling methods, gives each constant its own case, because every emotion has a
     * distinct string resource.
     */
    @Override
    public final int getLabelRes() {
        switch (this) {
            case ACTIVE:
                return R.string.gallalix_emotion_active;

            case INTERESTED:
                return R.string.gallalix_emotion_interested;

            case CHEERFUL:
                return R.string.gallalix_emotion_cheerful;

            case ENTHUSIASTIC:
                return R.string.gallalix_emotion_enthusiastic;

            case RELAXED:
                return R.string.gallalix_emotion_relaxed;

            case PROUD:
                return R.string.gallalix_emotion_proud;

            case RELIEVED:
                return R.string.gallalix_emotion_relieved;

            case CONFIDENT:
                return R.string.gallalix_emotion_confident;

            case SAD:
                return R.string.gallalix_emotion_sad;

            case ANGRY:
                return R.string.gallalix_emotion_angry;

            case AFRAID:
                return R.string.gallalix_emotion_afraid;

            case ASHAMED:
                return R.string.gallalix_emotion_ashamed;

            case NERVOUS:
                return R.string.gallalix_emotion_nervous;

            case GUILTY:
                return R.string.gallalix_emotion_guilty;

            case LONELY:
                return R.string.gallalix_emotion_lonely;

            case NUMB:
                return R.string.gallalix_emotion_numb;

            case TIRED:
                return R.string.gallalix_emotion_tired;

            default:
                // Reached only by a constant that has no case above; all seventeen current
                // constants return earlier.
                throw new NoWhenBranchMatchedException();
        }
    }
}
