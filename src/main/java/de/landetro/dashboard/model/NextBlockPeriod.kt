/*
 * Names the three day periods read from JSON and picks each period's background drawable and text
 * color.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.dashboard.R

enum class NextBlockPeriod {
    @SerializedName("morning") MORNING,
    @SerializedName("midday") MIDDAY,
    @SerializedName("evening") EVENING;

    fun background() = when (this) {
        MORNING -> R.drawable.ic_morning
        MIDDAY -> R.drawable.ic_midday
        EVENING -> R.drawable.ic_evening
    }

    /**
     * Only MORNING gets its own text color; MIDDAY and EVENING share the next-question color.
     */
    fun textColor() = when (this) {
        MORNING -> R.color.morning_block_text_color
        else -> R.color.next_question_block_text_color
    }

}
