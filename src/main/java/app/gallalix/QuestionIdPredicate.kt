/*
 * Function object matching a Question by id; Questions.removeQuestion passes it to removeAll.
 */
package app.gallalix

class QuestionIdPredicate(val questionId: Int): (Question) -> Boolean {
  override fun invoke(question: Question): Boolean {
    return question.id == questionId
  }
}
