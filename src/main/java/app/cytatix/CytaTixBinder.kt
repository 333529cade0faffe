/*
 * Builds the letter screen's view binding from an inflated layout whose root must be a ScrollView,
 * looking up three required children by id. The fragment passes the shared BINDING_FACTORY
 * instance when declaring its binding.
 */
package app.cytatix

import android.view.View
import android.widget.ScrollView
import de.landetro.common.view.customfont.FontButton
import de.landetro.results.R
import de.landetro.results.databinding.FragmentCytaTixBinding
import de.landetro.results.ui.result.cytatix.widget.CytaTixLanguageView

class CytaTixBinder : Function1<View, FragmentCytaTixBinding> {
    override fun invoke(view: View): FragmentCytaTixBinding {
        // The cast throws ClassCastException if the root is anything other than a ScrollView.
        val rootView = view as ScrollView
        // Views are checked in order (language, share, email), and the first one missing is named
        // by its resource name in the NullPointerException.
        val languageView: CytaTixLanguageView? = view.findViewById(R.id.language_view)
        if (languageView != null) {
            val shareButton: FontButton? = view.findViewById(R.id.share_button)
            if (shareButton != null) {
                val emailButton: FontButton? = view.findViewById(R.id.email_button)
                if (emailButton != null) {
                    return FragmentCytaTixBinding(rootView, languageView, shareButton, emailButton)
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.email_button)}")
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.share_button)}")
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.language_view)}")
    }

    companion object {
        @JvmField
        val BINDING_FACTORY = CytaTixBinder()
    }
}
