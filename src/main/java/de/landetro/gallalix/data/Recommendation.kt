/*
 * Gson-read pair of recommended courses and topics; topics is nullable, while courses is declared
 * non-null.
 */
package de.landetro.gallalix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Recommendation(
    @SerializedName("courses") val courses: List<Course>,
    @SerializedName("topics") val topics: List<Topic>?
): Parcelable
