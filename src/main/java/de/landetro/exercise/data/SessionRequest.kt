/*
 * Request body with answers keyed by string and the current card index, both nullable.
 */
package de.landetro.exercise.data

import com.google.gson.annotations.SerializedName

data class SessionRequest(
        @SerializedName("answers") val answers: HashMap<String, Any>?,
        @SerializedName("current_card_index") val cardIndex: Int?)
