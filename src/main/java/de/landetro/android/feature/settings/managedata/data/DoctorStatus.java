/*
 * Access states of a doctor, read by Gson from lowercase codes, each with a title string and a
 * colour resource.
 */
package de.landetro.android.feature.settings.managedata.data;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import de.landetro.android.R;

public enum DoctorStatus {

    @SerializedName("on")
    ON,
    @SerializedName("off")
    OFF,
    @SerializedName("invited")
    INVITED,
    /**
     * "invite" and "invited" are different codes mapping to different constants.
     */
    @SerializedName("invite")
    INVITE,
    @SerializedName("")
    NONE;

    /**
     * INVITE and NONE give 0, which is never a valid resource ID, so callers must treat 0 as
     * having no title before resolving it.
     */
    @StringRes
    public int getTitleRes() {
        @StringRes int titleRes;
        switch (this) {
            case ON:
                titleRes = R.string.settings_doctorAccess_status_on;
                break;
            case OFF:
                titleRes = R.string.settings_doctorAccess_status_off;
                break;
            case INVITED:
                titleRes = R.string.settings_doctorAccess_status_invited;
                break;
            case INVITE:
            case NONE:
            default:
                titleRes = 0;
                break;
        }
        return titleRes;
    }

    @ColorRes
    public int getColorRes() {
        @ColorRes int colorRes;
        // Only ON and OFF have their own colours; INVITED, INVITE and NONE all share the stack
        // palette colour.
        switch (this) {
            case ON:
                colorRes = R.color.landetro_palette_tiffany_blue;
                break;
            case OFF:
                colorRes = R.color.landetro_palette_bright_pink;
                break;
            case INVITED:
            case INVITE:
            case NONE:
            default:
                colorRes = R.color.landetro_palette_stack;
                break;
        }
        return colorRes;
    }
}
