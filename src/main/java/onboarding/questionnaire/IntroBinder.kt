/*
 * Builds the intro screen's binding from an inflated view by looking up four child views in turn,
 * failing with the resource name of the first missing one. Only the root and the loading button
 * are kept in the binding.
 */
package onboarding.questionnaire

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FragmentOnboardingQuestionsIntroBinding
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.LoadingButton
import z3.e_2

object IntroBinder : (View) -> FragmentOnboardingQuestionsIntroBinding {
    override fun invoke(view: View): FragmentOnboardingQuestionsIntroBinding {
        // Tracks the id being looked up so a missing view can be reported by name
        var id = 2131361921
        // The image view and both text views are only checked for presence, and their references
        // are dropped.
        if ((e_2.j(2131361921, view) as AppCompatImageView?) != null) {
            id = 2131362425
            if ((e_2.j(2131362425, view) as FontTextView?) != null) {
                // The root is cast without a check, so a view that is not a ConstraintLayout
                // throws ClassCastException instead of the missing-view error.
                val root = view as ConstraintLayout
                id = 2131362785
                val button = e_2.j(2131362785, view) as LoadingButton?
                if (button != null) {
                    id = 2131362970
                    if ((e_2.j(2131362970, view) as FontTextView?) != null) {
                        return FragmentOnboardingQuestionsIntroBinding(root, button)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
