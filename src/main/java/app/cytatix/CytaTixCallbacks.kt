/*
 * Runs one of several callback bodies chosen by an action code, so a single class can serve as
 * both the fragment's LiveData observers and the language dialog's listener. The fragment
 * registers codes 0 to 4; code 4 opens the dialog with code 5, which writes the chosen version
 * into language and so re-enters through code 1.
 */
package app.cytatix

import android.content.Intent
import android.net.Uri
import app.assessment.CytaTixVersion
import de.landetro.results.R
import kotlin.Pair

class CytaTixCallbacks(
    private val fragment: CytaTixFragment,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (action) {
            // The Boolean argument is ignored; this runs on every loading change.
            0 -> {
                com.bumptech.glide.c_2.M(fragment.binding.languageView)
            }
            1 -> {
                val language = arg as CytaTixVersion
                fragment.binding.languageView.setLanguage(language)
            }
            2 -> {
                // Unchecked cast; the pair is read as file path, then share url.
                val (filePath, shareUrl) = arg as Pair<String, String>
                fragment.navigator.linkNavigator.shareFile(filePath, shareUrl)
            }
            3 -> {
                val navigator = fragment.navigator
                val url = arg as String
                val intent = Intent(Intent.ACTION_SENDTO)
                // A bare mailto leaves the recipient blank and puts the url in the body.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_TEXT, url)
                navigator.linkNavigator.startChooser(intent, R.string.send_email_title, true)
            }
            4 -> {
                val items = arg as List<CytaTixVersion>
                LanguageDialog(fragment.requireContext(), items, CytaTixCallbacks(fragment, 5)).show()
            }
            else -> {
                val language = arg as CytaTixVersion
                fragment.viewModel.language.value = language
            }
        }
    }
}
