/*
 * Symptom categories read by Gson from "core" and "additional", each with a palette colour
 * resource; the switch throws for a constant that has no case.
 */
package de.landetro.android.feature.results.data;

import android.support.annotation.ColorRes;

import com.google.gson.annotations.SerializedName;

import de.landetro.android.R;

import kotlin.NoWhenBranchMatchedException;

public enum SymptomType {

    @SerializedName("core")
    CORE,
    @SerializedName("additional")
    ADDITIONAL,
    /**
     * UNKNOWN has no serialized name, so Gson gives null, not UNKNOWN, for unmatched JSON values;
     * UNKNOWN appears only when code sets it.
     */
    UNKNOWN;

    public final int getColorRes() {
        @ColorRes int colorRes;
        switch (this) {
            case CORE:
                colorRes = R.color.landetro_palette_tiffany_blue;
                break;
            case ADDITIONAL:
                colorRes = R.color.landetro_palette_dull_blue;
                break;
            case UNKNOWN:
                colorRes = R.color.landetro_palette_stack;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return colorRes;
    }
}
