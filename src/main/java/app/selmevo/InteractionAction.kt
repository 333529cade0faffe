/*
 * Actions an interaction can trigger, each bound to its camelCase JSON name.
 */
package app.selmevo

import com.google.gson.annotations.SerializedName

enum class InteractionAction {
    @SerializedName("finish")
    FINISH,
    @SerializedName("callEmergency")
    CALL_EMERGENCY,
    @SerializedName("suicidalIntent")
    SUICIDAL_INTENT,
    @SerializedName("sendMessage")
    SEND_MESSAGE,
}
