/*
 * One answer to a question, mapped by Gson and parceled: the question id, an optional detailed
 * option number and a yes/no value.
 */
package app.gallalix

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyAnswer(
    @SerializedName("question_id")
    private val questionId: Int,
    @SerializedName("detailed_option")
    private val detailedOption: Int?,
    @SerializedName("answer")
    private val answer: Boolean
) : Parcelable {

    /**
     * A null detailedOption prints as "null" through the string template.
     */
    override fun toString(): String =
        "Answer(questionId=$questionId, detailedOption=$detailedOption, answer=$answer)"
}
