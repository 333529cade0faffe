/*
 * Parcelable well-being result section whose fields Gson fills from the snake_case JSON keys named
 * on each backing field; only the image may be null.
 */
package de.landetro.results.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class WellBeingSection(
    @field:SerializedName("score") val score: Int,
    @field:SerializedName("score_total") val scoreTotal: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("subtitle") val subtitle: String,
    @field:SerializedName("primary_image_url") val image: String?,
    @field:SerializedName("answers") val answers: List<ResultAnswer>
) : Parcelable
