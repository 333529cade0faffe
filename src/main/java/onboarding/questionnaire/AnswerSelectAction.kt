/*
 * Callback run when an answer button is chosen: it reports the button's tag to the fragment as the
 * boolean answer, then marks the view model ready to finish.
 */
package onboarding.questionnaire

import de.landetro.common.view.customfont.FontButton
import de.landetro.onboarding.questionnaire.OnboardingQuestionsFragment

class AnswerSelectAction(
    val fragment: OnboardingQuestionsFragment,
    val button: FontButton,
    val which: Int,
) : () -> Unit {

    override fun invoke() {
        when (which) {
            0 -> {
                // The button's tag must hold a Boolean, otherwise this cast throws.
                fragment.onAnswerSelected(null, button.tag as Boolean, null)
                fragment.viewModel.readyToFinish = true
            }
            else -> {
                fragment.onAnswerSelected(null, button.tag as Boolean, null)
                fragment.viewModel.readyToFinish = true
            }
        }
    }
}
