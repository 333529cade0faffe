/*
 * Wraps a tap on an answer button of a questions fragment as a no-argument function. The two
 * public constructors differ only in parameter order, and that order fixes which of two reactions
 * invoke runs. Both reactions read the chosen answer as a Boolean from the button's tag and then
 * ask the hosting activity to animate its correct button.
 */
package questionnaire.ui

import app.gallalix.QuestionAction
import app.runner.ViewRunnable
import de.landetro.common.view.customfont.FontButton
import de.landetro.gallalix.gallalix.GallalixActivity
import de.landetro.gallalix.questions.QuestionsFragment

class QuestionAnswerAction private constructor(
    private val kind: Int,
    private val fragment: QuestionsFragment,
    private val answer: QuestionAction,
    private val button: FontButton
) : () -> Unit {

    /**
     * Answer before button selects kind 1: add any follow-up question, then report the selection.
     */
    constructor(fragment: QuestionsFragment, answer: QuestionAction, button: FontButton) : this(1, fragment, answer, button)

    /**
     * Button before answer selects kind 0: bind the answer view, then move to page 0.
     */
    constructor(fragment: QuestionsFragment, button: FontButton, answer: QuestionAction) : this(0, fragment, answer, button)

    override fun invoke() {
        with(fragment) {
            // Once the fragment has locked answering, later taps return here and change nothing.
            if (answerLocked) return
            when (kind) {
                0 -> {
                    // The button's tag must hold a Boolean, otherwise the cast throws
                    // ClassCastException.
                    binding.answersView.setAnswer(button.tag as Boolean)
                    binding.answersView.bindAnswer(answer, this)
                    val title = binding.answersView.binding.title
                    // Runs ViewRunnable code 19 on the title 100 ms later, after the answer has
                    // been bound.
                    title.postDelayed(ViewRunnable(title, 19), 100L)
                    (listener as GallalixActivity).animateCorrectButton(true)
                    transitionToPage(0, true, false)
                }
                else -> {
                    // A follow-up question, when the answer has one, is added before the selection
                    // is reported.
                    answer.getFollowupQuestion()?.let { addFollowupQuestion(it) }
                    this.onAnswerSelected(null, button.tag as Boolean, null)
                    (listener as GallalixActivity).animateCorrectButton(true)
                }
            }
        }
    }
}
