/*
 * One answer to the well-being questions, pairing a question id with the chosen answer id.
 */
package de.landetro.gallalix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WellBeingAnswer(
    @SerializedName("question_id") val questionId: Int,
    @SerializedName("answer_id") val answerId: Int
) : Parcelable
