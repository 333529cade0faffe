package de.landetro.exercise.data

import com.google.gson.annotations.SerializedName

/**
 * Request body with an optional rating and feedback text, serialized by Gson under the snake_case
 * keys given.
 */
data class FinishSessionRequest(
        @SerializedName("rating_value") val rating: Int?,
        @SerializedName("feedback_message") val feedback: String?
)
