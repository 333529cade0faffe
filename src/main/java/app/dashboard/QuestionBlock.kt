/*
 * A block of questions with its id and optional period; toString prints only the id.
 */
package app.dashboard

import Q5.b_2
import app.gallalix.Question

data class QuestionBlock(
    @b_2("id")
    val id: Int,
    @b_2("period")
    val period: String?,
    @b_2("questions")
    val questions: ArrayList<Question>?
) {
    override fun toString(): String {
        return id.toString()
    }
}
