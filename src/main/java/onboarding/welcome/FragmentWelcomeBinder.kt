/*
 * Builds the onboarding welcome binding from an inflated view by passing each required id, with
 * the view, to z3.e_2.j in a fixed order and nesting on a non-null result. The id is recorded
 * before each check, so a failure names the first id that came back null. Gradient, subtitle and
 * title are only checked; the root, later, message, logo and next are passed to the binding.
 * Nothing is returned unless all seven checks pass.
 */
package onboarding.welcome

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.LoadingButton
import de.landetro.onboarding.R
import de.landetro.onboarding.databinding.FragmentOnboardingWelcomeBinding

object FragmentWelcomeBinder : (View) -> FragmentOnboardingWelcomeBinding {
    override fun invoke(v: View): FragmentOnboardingWelcomeBinding {
        // id of the view that is checked last; reported when it is missing
        var id = R.id.gradient
        if (z3.e_2.j(R.id.gradient, v) as AppCompatImageView? != null) {
            id = R.id.later
            val later = z3.e_2.j(R.id.later, v) as FontButton?
            if (later != null) {
                // The cast throws ClassCastException rather than the exception below if the root
                // is not a ConstraintLayout.
                val root = v as ConstraintLayout
                id = R.id.message
                val message = z3.e_2.j(R.id.message, v) as FontTextView?
                if (message != null) {
                    id = R.id.mind_diary_logo
                    val logo = z3.e_2.j(R.id.mind_diary_logo, v) as AppCompatImageView?
                    if (logo != null) {
                        id = R.id.next
                        val next = z3.e_2.j(R.id.next, v) as LoadingButton?
                        if (next != null) {
                            id = R.id.subtitle
                            if (z3.e_2.j(R.id.subtitle, v) as FontTextView? != null) {
                                id = R.id.title
                                if (z3.e_2.j(R.id.title, v) as FontTextView? != null) {
                                    return FragmentOnboardingWelcomeBinding(root, later, message, logo, next)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails; getResourceName turns the recorded id into a
        // package:type/entry name for the message.
        throw NullPointerException(
            "Missing required view with ID: "
                .plus(v.resources.getResourceName(id))
        )
    }
}
