/*
 * A Gson-mapped, Parcelable question with a nullable title and a non-null list of options, read
 * through its getters.
 */
package app.gallalix

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailedQuestion(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("options")
    private val options: List<QuestionOption>
) : Parcelable {

    fun getTitle() = title
    fun getOptions() = options
}
