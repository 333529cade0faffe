/*
 * Handles three pager events for the questions fragment, chosen by which. It can step back one
 * page and lower the progress, react to an answer selection, or switch the header layout depending
 * on whether the view model is ready to finish.
 */
package onboarding.questionnaire

import de.landetro.onboarding.questionnaire.OnboardingQuestionsFragment
import onboarding.OnboardingViewModel

class QuestionsPageChangeHandler(
    val fragment: OnboardingQuestionsFragment,
    val questionsState: OnboardingViewModel,
    val which: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (which) {
            0 -> {
                val currentPosition = fragment.binding.pager.currentItem
                // Returning to page 0 clears readyToFinish. Progress is decreased by one and then
                // passed to updateProgress.
                val newPosition = currentPosition - 1
                fragment.binding.pager.setCurrentItem(newPosition)
                if (newPosition == 0) {
                    questionsState.readyToFinish = false
                }
                fragment.progress--
                fragment.updateProgress(fragment.progress)
            }
            1 -> {
                val isSelected = data as Boolean
                val position = fragment.binding.pager.currentItem
                if (position == 0) {
                    questionsState.readyToFinish = false
                }
                if (isSelected) {
                    // Only a true selection triggers the animation, and in that case the second
                    // argument is always false.
                    fragment.animateToPage(position, !isSelected, false)
                }
            }
            else -> {
                val isReadyToFinish = questionsState.readyToFinish
                val layout = fragment.binding.questionsHeader
                when {
                    isReadyToFinish -> {
                        layout.x()
                    }
                    else -> {
                        layout.y()
                    }
                }
            }
        }
    }

}
