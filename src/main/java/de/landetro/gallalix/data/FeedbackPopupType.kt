/*
 * Lists the popup kinds; Gson maps the snake_case JSON value in each SerializedName to its
 * constant.
 */
package de.landetro.gallalix.data

import com.google.gson.annotations.SerializedName

enum class FeedbackPopupType {
    @SerializedName("first_missed_block")
    FIRST_MISSED_BLOCK,

    @SerializedName("motivation")
    MOTIVATION,

    @SerializedName("crisis_chat_bot")
    CRISIS_CHAT_BOT,

    @SerializedName("finished_block")
    FINISHED_BLOCK,

    @SerializedName("results_generation")
    RESULTS_GENERATION
}
