/*
 * Carries one recommended item read from JSON: display texts and images, a deeplink, its media
 * types and progress given as finished and total exercise counts. Color, images and type are
 * nullable, so the payload may leave them out.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.common.model.MediaType

/**
 * No ratio is stored; for example, 3 finished of 10 total must be combined by whoever shows the
 * progress.
 */
data class Recommended(
        @SerializedName("color") val color: String?,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("details") val details: String,
        @SerializedName("details_image") val detailsImage: String?,
        @SerializedName("finished_exercises") val finishedExercises: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("media_types") val mediaTypes: List<MediaType>,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("title") val title: String,
        @SerializedName("total_exercises") val totalExercises: Int,
        @SerializedName("type") val type: String?
)
