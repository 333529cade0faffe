/*
 * Carries one survey submission as a Parcelable record that Gson maps to score, note, answers,
 * tags, deleted tags and measurement time. Its backing properties are private, so callers go
 * through the getters and setters. Gson skips transient fields by default, so selectedPosition and
 * moods stay out of the JSON.
 */
package app.gallalix

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class AnswerRequest (
    @SerializedName("happiness_score")
    private var happinessScore: String? = null,
    @SerializedName("note")
    private var note: String? = null,
    @SerializedName("answers")
    private var answers: List<SurveyAnswer>? = null,
    @SerializedName("tags")
    private var tags: ArrayList<GallalixAnswerTag>? = null,
    @SerializedName("deleted_tags")
    private var deletedTags: ArrayList<String>? = null,
    @SerializedName("measured_at")
    private var date: DateTime? = null,
    @Transient
    @JvmField
    var selectedPosition: Int = -1,
    @Transient
    @JvmField
    var moods: String = ""
) : Parcelable {
    fun getHappinessScore() = happinessScore
    fun getNote() = note
    fun getAnswers() = answers
    fun getTags() = tags
    fun getDate() = date
    fun setAnswers(answer: List<SurveyAnswer>?) { this.answers = answer }
    fun setHappinessScore(happinessScore: String?) { this.happinessScore = happinessScore }
    fun setTags(_tags: ArrayList<GallalixAnswerTag>?) { tags = _tags }
    /**
     * deletedTags has no getter, so after this setter it is read only by serialization under
     * "deleted_tags".
     */
    fun setDeletedTags(_deletedTags: ArrayList<String>?) { deletedTags = _deletedTags }
    fun setDate(date: DateTime?) { this.date = date }
    fun setNote(_note: String?) { note = _note }
}
