package de.landetro.results.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiField

/**
 * The keys go on backing fields. Only image may be null.
 */
@Parcelize
data class WellBeingSection(
    @field:ApiField("score") val score: Int,
    @field:ApiField("score_total") val scoreTotal: Int,
    @field:ApiField("title") val title: String,
    @field:ApiField("subtitle") val subtitle: String,
    @field:ApiField("primary_image_url") val image: String?,
    @field:ApiField("answers") val answers: List<ResultAnswer>
) : Parcelable
