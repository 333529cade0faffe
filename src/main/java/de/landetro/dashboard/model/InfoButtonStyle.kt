/*
 * Names the two button looks by their JSON values and maps each one to a text color and a
 * background drawable resource.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.dashboard.R

enum class InfoButtonStyle {
    @SerializedName("small")
    SMALL,

    @SerializedName("big")
    BIG;

    /**
     * Returns resource ids rather than color values, with the platform white for BIG.
     */
    fun textColor(): Int = when (this) {
        SMALL -> R.color.primary
        BIG -> android.R.color.white
    }

    fun background(): Int = when (this) {
        SMALL -> R.drawable.button_secondary_state
        BIG -> R.drawable.button_primary_state
    }
}
