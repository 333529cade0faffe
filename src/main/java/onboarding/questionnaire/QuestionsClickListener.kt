/*
 * A click listener whose which field chooses between forwarding to the fragment's back handling
 * and opening an activity for the question shown on the pager's current page.
 */
package onboarding.questionnaire

import android.view.View
import app.alvitec.AlviTecArgs
import de.landetro.onboarding.questionnaire.OnboardingQuestionsFragment

class QuestionsClickListener(
    val fragment: OnboardingQuestionsFragment,
    val which: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (which) {
            0 -> {
                fragment.onBackClicked()
            }
            else -> {
                val pager = fragment.binding.pager
                val question =
                    fragment.questions.questions?.get(pager.currentItem)
                question?.let {
                    AlviTecArgs(it).startActivity(pager.context, null)
                }
            }
        }
    }
}
