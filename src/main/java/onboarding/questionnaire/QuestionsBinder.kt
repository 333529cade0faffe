/*
 * Builds the questions screen's binding from an inflated view by performing nine child lookups one
 * after another and casting the root. It stops at the first missing view and throws with that
 * view's resource name.
 */
package onboarding.questionnaire

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import databinding.FragmentOnboardingQuestionsBinding
import de.landetro.common.view.customfont.FontButton
import de.landetro.gallalix.questions.widget.QuestionAnswersView
import de.landetro.gallalix.questions.widget.QuestionsViewPager
import de.landetro.onboarding.widget.OnboardingProgressView
import z3.e_2

object QuestionsBinder : (View) -> FragmentOnboardingQuestionsBinding {
    override fun invoke(view: View): FragmentOnboardingQuestionsBinding {
        // Tracks the id being looked up so a missing view can be reported by name
        var id = 2131361901
        // Each lookup is nested inside the previous null check, so once one view is absent, the
        // views after it are not searched.
        val answers = e_2.j(2131361901, view) as QuestionAnswersView?
        if (answers != null) {
            id = 2131362085
            val firstImage = e_2.j(2131362085, view) as AppCompatImageView?
            if (firstImage != null) {
                id = 2131362268
                val secondImage = e_2.j(2131362268, view) as AppCompatImageView?
                if (secondImage != null) {
                    id = 2131362682
                    val firstButton = e_2.j(2131362682, view) as FontButton?
                    if (firstButton != null) {
                        id = 2131362771
                        val progressView = e_2.j(2131362771, view) as OnboardingProgressView?
                        if (progressView != null) {
                            id = 2131362778
                            // This LinearLayout must exist, but it is not stored in the binding.
                            if ((e_2.j(2131362778, view) as LinearLayout?) != null) {
                                // The root is cast without a check; any other view type throws
                                // ClassCastException rather than the missing-view error.
                                val root = view as MotionLayout
                                id = 2131362786
                                val pager = e_2.j(2131362786, view) as QuestionsViewPager?
                                if (pager != null) {
                                    id = 2131363007
                                    // The questions header is looked up as its own nested
                                    // MotionLayout, separate from the root.
                                    val questionsHeader = e_2.j(2131363007, view) as MotionLayout?
                                    if (questionsHeader != null) {
                                        id = 2131363073
                                        val secondButton = e_2.j(2131363073, view) as FontButton?
                                        if (secondButton != null) {
                                            // The root MotionLayout is passed twice, filling two
                                            // separate constructor slots, so two binding fields
                                            // refer to the same view.
                                            return FragmentOnboardingQuestionsBinding(
                                                root, answers, firstImage, secondImage, firstButton,
                                                progressView, root, pager, questionsHeader, secondButton
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id that is not a known
        // resource, and that exception would take the place of this error.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
