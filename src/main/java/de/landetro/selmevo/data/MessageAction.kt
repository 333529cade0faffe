/*
 * Actions an interaction can trigger, mapped from JSON strings through the Gson annotations.
 */
package de.landetro.selmevo.data

import com.google.gson.annotations.SerializedName

enum class MessageAction {

    @SerializedName("finish")
    FINISH,

    @SerializedName("callEmergency")
    CALL_EMERGENCY,

    @SerializedName("suicidalIntent")
    SUICIDAL_INTENT,

    @SerializedName("sendMessage")
    SEND_MESSAGE;

    /**
     * Only two actions have explicit event names; the others use the lowercased enum name, so
     * SUICIDAL_INTENT gives "suicidal_intent".
     */
    fun toEventName(): String {
        return when (this) {
            CALL_EMERGENCY -> "callEmergency"
            SEND_MESSAGE -> "sendMessage"
            else -> name.lowercase()
        }
    }
}
