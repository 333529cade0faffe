/*
 * Actions a chat message can carry. Gson maps each constant to and from the camel-case JSON name
 * on its annotation, so disablePush becomes DISABLE_PUSH and callEmergency becomes CALL_EMERGENCY.
 */
package de.landetro.android.feature.chat.data;

import com.google.gson.annotations.SerializedName;

public enum MessageAction {

    @SerializedName("disablePush")
    DISABLE_PUSH, @SerializedName("enablePush")
    ENABLE_PUSH, @SerializedName("showQuestions")
    SHOW_QUESTIONS, @SerializedName("finish")
    FINISH, @SerializedName("sendNotification")
    SEND_NOTIFICATION, @SerializedName("callEmergency")
    CALL_EMERGENCY, @SerializedName("suicidalIntent")
    SUICIDAL_INTENT, @SerializedName("sendMessage")
    SEND_MESSAGE, @SerializedName("profiling")
    PROFILING
}
