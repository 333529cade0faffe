/*
 * Chat message kinds, each bound by Gson to its lower-case JSON name.
 */
package de.landetro.android.feature.chat.data;

import com.google.gson.annotations.SerializedName;

public enum MessageType {
    @SerializedName("text")
    TEXT, @SerializedName("time")
    TIME, @SerializedName("toggle")
    TOGGLE,
}
