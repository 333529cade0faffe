/*
 * Builds a MinddocPlusBinding from a layout root by looking up six child views in a fixed order
 * and casting the root itself to ConstraintLayout. Each lookup assigns `id` before the call. If
 * any lookup returns null, `id` still holds that child's id, so the exception names exactly the
 * first missing view.
 */
package profile.minddocplus

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MinddocPlusBinding
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.ErrorView
import z3.e_2

/** Binds the MinddocPlus layout; fails with the id of the first missing child view. */
internal object MinddocPlusBindingFunction : (View) -> MinddocPlusBinding {

    override fun invoke(view: View): MinddocPlusBinding {
        // `id` is overwritten before every lookup and read only on the failure path below.
        var id = R.id.button
        val button = e_2.j(id, view) as FontButton?
        if (button != null) {
            id = R.id.dateText
            val dateText = e_2.j(id, view) as FontTextView?
            if (dateText != null) {
                id = R.id.errorView
                val errorView = e_2.j(id, view) as ErrorView?
                if (errorView != null) {
                    // This cast runs only after the first three children are found; a root of
                    // another type fails with ClassCastException, not the missing-view message.
                    val rootView = view as ConstraintLayout
                    id = R.id.subtitle
                    val subtitle = e_2.j(id, view) as FontTextView?
                    if (subtitle != null) {
                        id = R.id.title
                        val title = e_2.j(id, view) as FontTextView?
                        if (title != null) {
                            id = R.id.type
                            val type = e_2.j(id, view) as FontTextView?
                            if (type != null) {
                                return MinddocPlusBinding(rootView, button, dateText, errorView, subtitle, title, type)
                            }
                        }
                    }
                }
            }
        }
        // For example, if button and dateText are found but errorView is not, `id` is
        // R.id.errorView and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
