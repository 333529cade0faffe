/*
 * Builds a FragmentQuestionsBinding by looking up five required child views in a fixed order,
 * stopping at the first one that is missing. Before each lookup it records that view's id, so a
 * failure names the view that was not found. The root view must be a MotionLayout. BINDER exposes
 * bind as a function value for callers that accept a binder.
 */
package questionnaire.ui

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBindings
import de.landetro.common.view.customfont.FontButton
import de.landetro.gallalix.questions.widget.QuestionAnswersView
import de.landetro.gallalix.questions.widget.QuestionsViewPager
import gallalix.databinding.FragmentQuestionsBinding

class QuestionsBinder private constructor() {
    companion object {
        val BINDER: (View) -> FragmentQuestionsBinding = ::bind

        fun bind(view: View): FragmentQuestionsBinding {
            // Tracks the id of the view being looked up, for the error message.
            var id = 2131361901
            val questionFinished = ViewBindings.findChildViewById<QuestionAnswersView>(view, 2131361901)
            if (questionFinished != null) {
                // The cast throws if the root is not a MotionLayout. The same root is passed twice
                // to the binding, once as the root and once as the motion layout.
                val root = view as MotionLayout
                id = 2131362682
                val negativeButton = ViewBindings.findChildViewById<FontButton>(view, 2131362682)
                if (negativeButton != null) {
                    id = 2131362778
                    // This LinearLayout must exist, but it is not kept in the binding.
                    if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362778) != null) {
                        id = 2131362786
                        val uaHandler = ViewBindings.findChildViewById<QuestionsViewPager>(view, 2131362786)
                        if (uaHandler != null) {
                            id = 2131363073
                            val positiveButton = ViewBindings.findChildViewById<FontButton>(view, 2131363073)
                            if (positiveButton != null) {
                                // Reached only when all five lookups find their view.
                                return FragmentQuestionsBinding(root, questionFinished, root, negativeButton, uaHandler, positiveButton)
                            }
                        }
                    }
                }
            }
            // id still holds the id of the first failed lookup. For example, a missing negative
            // button leaves it at 2131362682.
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
