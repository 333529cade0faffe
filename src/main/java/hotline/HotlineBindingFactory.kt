/*
 * Builds the hotline screen's view binding from an inflated root view by looking up the left and
 * info buttons by ID. It wraps them together with the root, cast to LinearLayout. If a required
 * view cannot be found, it throws NullPointerException naming that resource. HotlineFragment
 * passes the shared companion instance to its binding delegate.
 */
package hotline

import android.view.View
import android.widget.LinearLayout
import de.landetro.common.view.customfont.FontButton
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentHotlineBinding

class HotlineBindingFactory : Function1<View, FragmentHotlineBinding> {
    override fun invoke(view: View): FragmentHotlineBinding {
        // The left button is checked first, so when both buttons are absent the message names
        // left_button.
        val leftButton = z3.e_2.j(R.id.left_button, view) as FontButton?
        if (leftButton != null) {
            // This cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException instead of the NullPointerException below.
            val root = view as LinearLayout
            val infoButton = z3.e_2.j(R.id.info_button, view) as FontButton?
            return infoButton?.let { FragmentHotlineBinding(root, leftButton, it) }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.info_button)
                        )
                    )
        }
        // Reached only when the left_button lookup gave null.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.left_button)
            )
        )
    }

    companion object {
        val instance = HotlineBindingFactory()
    }
}
