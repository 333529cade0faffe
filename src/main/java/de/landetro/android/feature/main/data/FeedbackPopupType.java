/*
 * Gson maps each snake_case JSON string to a constant through @SerializedName. Renaming a constant
 * keeps the JSON format the same, but changing an annotation value stops it matching the payload.
 */
package de.landetro.android.feature.main.data;

import com.google.gson.annotations.SerializedName;

public enum FeedbackPopupType {
    @SerializedName("first_missed_block")
    FIRST_MISSED_BLOCK,
    @SerializedName("motivation")
    MOTIVATION,
    @SerializedName("continue_or_restart")
    CONTINUE_OR_RESTART,
    @SerializedName("end_or_restart")
    END_OR_RESTART,
    @SerializedName("crisis_chat_bot")
    CRISIS_CHAT_BOT,
    @SerializedName("result")
    RESULT,
    @SerializedName("exercise")
    EXERCISE,
}
