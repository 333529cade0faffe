/*
 * Handles one of three fragment callbacks, chosen by kind when it is built, each receiving an
 * untyped value. Kind 0 opens a screen for the current question when the value is true, kind 1
 * closes the questions when true, and any other kind treats the value as a page position.
 */
package questionnaire.ui

import app.alvitec.AlviTecArgs
import de.landetro.gallalix.gallalix.GallalixActivity
import de.landetro.gallalix.questions.QuestionsFragment

class QuestionsActionHandler(private val fragment: QuestionsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            // The value must be a Boolean here, and false does nothing.
            0 -> if (data as Boolean) {
                val context = fragment.requireContext()
                val questions = fragment.model.questionnaire.questions
                if (questions != null) {
                    // The pager's current item indexes the question list, and a null entry
                    // launches nothing.
                    questions[fragment.binding.pager.currentItem]?.let {
                        AlviTecArgs(it).startActivity(context, null)
                    }
                }
            }
            1 -> if (data as Boolean) fragment.closeQuestions()
            else -> {
                // The value must be an Int. The progress bar is updated before the question at
                // that position is shown.
                val position = data as Int
                (fragment.listener as GallalixActivity).binding.progressView.setProgress(position)
                val questions = fragment.model.questionnaire.questions
                if (questions != null) {
                    fragment.showQuestion(questions[position])
                }
            }
        }
    }
}
