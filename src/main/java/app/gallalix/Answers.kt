/*
 * Holds survey answers keyed by Int, so a repeated key replaces the earlier answer.
 */
package app.gallalix

import android.os.Parcelable
import ib.G
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answers(
    @JvmField
    val answers: HashMap<Int, SurveyAnswer> = HashMap()
) : Parcelable {
    /**
     * Values come out in HashMap order, not key order, before G is applied.
     */
    fun answerList(): List<SurveyAnswer> {
        val list = ArrayList<SurveyAnswer>(answers.size)
        for ((_, value) in answers) {
            list.add(value)
        }
        return list.G()
    }
}
