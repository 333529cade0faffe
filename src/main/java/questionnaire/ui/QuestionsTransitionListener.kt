/*
 * Reacts to the end of a MotionLayout transition for the questions fragment (kind 0) or the
 * onboarding questions fragment (any other kind). When animateBullets is set, it moves to
 * currentPage. In both cases it then clears the fragment's transitionRunning flag and unregisters
 * itself, so each instance handles a single completed transition.
 */
package questionnaire.ui

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBinding
import app.transition.TransitionListener
import app.clinic.BaseFragment
import de.landetro.gallalix.questions.QuestionsFragment
import de.landetro.onboarding.questionnaire.OnboardingQuestionsFragment
import gallalix.databinding.FragmentQuestionsBinding
import onboarding.FragmentOnboardingQuestionsBinding

class QuestionsTransitionListener(
    private val animateBullets: Boolean,
    private val fragment: BaseFragment,
    private val currentPage: Int,
    private val binding: ViewBinding,
    private val kind: Int
) : TransitionListener {
    override fun onTransitionCompleted(layout: MotionLayout) {
        when (kind) {
            0 -> {
                // fragment and binding must match kind, or the casts throw.
                val questionsFragment = fragment as QuestionsFragment
                if (animateBullets) {
                    // Scrolls with animation to the page stored when the listener was built.
                    questionsFragment.scrollToPage(currentPage, true)
                }
                questionsFragment.transitionRunning = false
                (binding as FragmentQuestionsBinding).motionLayout.removeTransitionListener(this)
            }
            else -> {
                // The onboarding path moves the pager itself and updates the back button and step
                // indicator.
                val onboardingFragment = fragment as OnboardingQuestionsFragment
                if (animateBullets) {
                    if (animateBullets) {
                        // Back is disabled only on the first page. For example, currentPage 0
                        // gives false and 2 gives true.
                        onboardingFragment.viewModel.isBackEnabled = currentPage != 0
                        // The prefix increment stores the new step first, so showStep gets the
                        // increased value.
                        onboardingFragment.showStep(++onboardingFragment.step)
                        onboardingFragment.binding.pager.setCurrentItem(currentPage, true)
                    }
                }
                onboardingFragment.transitionRunning = false
                (binding as FragmentOnboardingQuestionsBinding).motionLayout.removeTransitionListener(this)
            }
        }
    }
}
