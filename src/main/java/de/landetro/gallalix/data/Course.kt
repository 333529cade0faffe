/*
 * Parcelable course model that Gson fills from snake_case JSON keys via @SerializedName. The
 * completed flag has no annotation, so Gson reads it under its own name, and it is a var, so it
 * can change after parsing.
 */
package de.landetro.gallalix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.landetro.common.model.MediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Course(
    @SerializedName("color") val color: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("details") val details: String,
    @SerializedName("details_image") val detailsImage: String,
    @SerializedName("finished_exercises") val finishedExercises: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("media_types") val mediaTypes: List<MediaType>,
    @SerializedName("score_percent") val scorePercent: Int,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("title") val title: String,
    @SerializedName("total_exercises") val totalExercises: Int,
    @SerializedName("type") val type: String,
    var completed: Boolean
) : Parcelable {
    /**
     * Prints only the id and the flag, e.g. "12-true", so courses differing in other fields print
     * alike, though equals still compares all fields.
     */
    override fun toString(): String {
        return "$id-$completed"
    }
}
