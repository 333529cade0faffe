/*
 * Gson-mapped session step holding the card shown, its progress and the index of the next card.
 */
package de.landetro.exercise.data

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("card") val card: SessionCard,
    @SerializedName("progress") val progress: SessionProgress,
    @SerializedName("next_card_index") val nextCardIndex: Int
)
