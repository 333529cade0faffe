/*
 * Wraps the message list; lookup returns the first id match or null.
 */
package app.selmevo

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("messages")
    val messages: List<Message>
) {

    fun findMessage(id: String): Message? {
        return messages.firstOrNull { it.id == id }
    }
}
