/*
 * Wraps the message list parsed by Gson and looks messages up by id.
 */
package de.landetro.selmevo.data

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("messages") val messages: List<Message>
) {

    /**
     * The first id match wins, and a null or unknown reference returns null.
     */
    fun getMessageById(reference: String?): Message? {
        return messages.firstOrNull { it.id == reference }
    }
}
