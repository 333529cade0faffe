/*
 * Holds a session's total card count, with progress carrying the JSON finished_cards value.
 */
package de.landetro.exercise.data

import com.google.gson.annotations.SerializedName

data class SessionProgress(
        @SerializedName("total_cards") val totalCards: Int,
        @SerializedName("finished_cards") val progress: Int)
