/*
 * Widget kinds, each tied to its JSON name, map to drawable and string resource ids for a history
 * item.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.dashboard.R

enum class WidgetType {

    @SerializedName("journal")
    JOURNAL,

    @SerializedName("insights")
    INSIGHT,

    @SerializedName("courses")
    COURSE,
    @SerializedName("remote_info_object")
    REMOTE_INFO,

    @SerializedName("discount_offer")
    DISCOUNT_OFFER,

    @SerializedName("snack")
    SNACK;

    /**
     * Only JOURNAL and INSIGHT have their own illustration; every other type falls back to the
     * course drawable.
     */
    fun illustration(): Int = when (this) {
        JOURNAL -> R.drawable.journal_history_illustration
        INSIGHT -> R.drawable.insight_history_illustration
        else -> R.drawable.course_history_illustration
    }

    /**
     * Types other than JOURNAL and INSIGHT all get the recommended courses title.
     */
    fun title(): Int = when (this) {
        JOURNAL -> R.string.journal_history_item_title
        INSIGHT -> R.string.insights_history_item_title
        else -> R.string.recommended_courses_history_item_title
    }

    /**
     * Only JOURNAL differs here; INSIGHT and all other types show see_all.
     */
    fun seeAllText(): Int = when (this) {
        JOURNAL -> R.string.see_your_answers
        INSIGHT -> R.string.see_all
        else -> R.string.see_all
    }
}
