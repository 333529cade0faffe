/*
 * Builds the binding for the onboarding notifications screen. It looks up a ScrollView and two
 * FontButtons under the root view, in a fixed order, and casts the root to ConstraintLayout.
 */
package app.onboarding2

import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import de.landetro.common.view.customfont.FontButton
import onboardingbinding.FragmentOnboardingNotificationsBinding
import viewutils.ViewFinder

internal object OnboardingNotificationsBinder : (View) -> FragmentOnboardingNotificationsBinding {

    // Binds the root view; fails with the resource name of the first missing child
    override fun invoke(view: View): FragmentOnboardingNotificationsBinding {
        // Each id assignment comes before its lookup, so when the chain falls through, id names
        // the view that was missing.
        var id = 2131362078
        if ((ViewFinder.findChildViewById(2131362078, view) as ScrollView?) != null) {
            id = 2131362708
            val button = ViewFinder.findChildViewById(2131362708, view) as FontButton?
            if (button != null) {
                id = 2131362709
                val button1 = ViewFinder.findChildViewById(2131362709, view) as FontButton?
                if (button1 != null) {
                    return FragmentOnboardingNotificationsBinding(view as ConstraintLayout, button, button1)
                }
            }
        }
        // Reached only when a lookup returned null. The ScrollView is checked for presence but is
        // not stored in the binding.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
