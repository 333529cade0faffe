/*
 * Wraps the nullable "feedback_popup" object of a Gson response so that it can be parceled.
 */
package app.gallalix

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feedback(
    @SerializedName("feedback_popup")
    private val popup: FeedbackPopup?
) : Parcelable {

    fun getPopup() = popup
}
