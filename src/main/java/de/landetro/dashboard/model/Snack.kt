/*
 * Gson fills this record from one snack entry in JSON, using the snake_case keys in the
 * annotations. Deeplink, duration, title and session id are nullable.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.common.model.MediaType

data class Snack constructor(
    @SerializedName("category") val category: Category,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("is_finished") val isFinished: Boolean,
    @SerializedName("media_types") val mediaTypes: List<MediaType>,
    @SerializedName("title") val title: String?,
    @SerializedName("session_id") val sessionId: Int?
) {
    /**
     * Only id, availability and finished state appear, joined by hyphens, for example
     * 7-true-false.
     */
    override fun toString(): String = "$id-$isAvailable-$isFinished"
}
