/*
 * Request body carrying the answers list under the key answers; the private list cannot be read by
 * callers but is still serialized.
 */
package de.landetro.gallalix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WellBeingAnswersRequest(
    @SerializedName("answers") private var answers: MutableList<WellBeingAnswer>
) : Parcelable
