/*
 * Gson maps the string codes "0" to "4" onto five result levels, from worst to best. Three switch
 * lookups turn a level into its colour, icon and background resources. Each switch covers all five
 * constants. Its default branch throws Kotlin's NoWhenBranchMatchedException, so a constant added
 * without its own case fails when first looked up instead of returning a wrong resource.
 */
package de.landetro.android.feature.results.data;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

import de.landetro.android.R;

import kotlin.NoWhenBranchMatchedException;

public enum Diagnosis {
    /**
     * A JSON value "0" becomes VERY_BAD; a code outside "0" to "4" makes Gson's enum adapter
     * return null, not a constant.
     */
    @SerializedName("0")
    VERY_BAD,
    @SerializedName("1")
    BAD,
    @SerializedName("2")
    NEUTRAL,
    @SerializedName("3")
    GOOD,
    @SerializedName("4")
    VERY_GOOD;

    @ColorRes
    public final int getColorRes() {
        @ColorRes int colorRes;
        switch (this) {
            case VERY_BAD:
                colorRes = R.color.diagnosis_color_very_bad;
                break;
            case BAD:
                colorRes = R.color.diagnosis_color_bad;
                break;
            case NEUTRAL:
                colorRes = R.color.diagnosis_color_neutral;
                break;
            case GOOD:
                colorRes = R.color.diagnosis_color_good;
                break;
            case VERY_GOOD:
                colorRes = R.color.diagnosis_color_very_good;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return colorRes;
    }

    @DrawableRes
    public final int getIconRes() {
        @DrawableRes int iconRes;
        // GOOD and VERY_GOOD use the moodface icons while the other three use diagnosis icons, so
        // changing one set of icons does not update all levels.
        switch (this) {
            case VERY_BAD:
                iconRes = R.drawable.ic_diagnosis_very_bad;
                break;
            case BAD:
                iconRes = R.drawable.ic_diagnosis_bad;
                break;
            case NEUTRAL:
                iconRes = R.drawable.ic_diagnosis_neutral;
                break;
            case GOOD:
                iconRes = R.drawable.ic_moodface_good;
                break;
            case VERY_GOOD:
                iconRes = R.drawable.ic_moodface_verygood;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return iconRes;
    }

    @DrawableRes
    public final int getBackgroundRes() {
        @DrawableRes int iconRes;
        switch (this) {
            case VERY_BAD:
                iconRes = R.drawable.results_diagnosis_very_bad_background;
                break;
            case BAD:
                iconRes = R.drawable.results_diagnosis_bad_background;
                break;
            case NEUTRAL:
                iconRes = R.drawable.results_diagnosis_neutral_background;
                break;
            case GOOD:
                iconRes = R.drawable.results_diagnosis_good_background;
                break;
            case VERY_GOOD:
                iconRes = R.drawable.results_diagnosis_very_good_background;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return iconRes;
    }
}
