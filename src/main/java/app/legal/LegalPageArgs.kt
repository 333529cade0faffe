/*
 * Builds the intent that opens the legal page screen, passing the requested page type as the
 * "ARG_PAGE_TYPE" extra, which the screen reads back.
 */
package app.legal

import android.content.Context
import android.content.Intent
import app.ui.IntentFactory
import de.landetro.common.view.legal.LegalPageActivity

data class LegalPageArgs(val legalType: String) : IntentFactory {
    override fun createIntent(activity: Context) =
        Intent(activity, LegalPageActivity::class.java).apply {
            putExtra("ARG_PAGE_TYPE", legalType)
        }

    override fun toString() = "LegalPageActivityArgs(legalType=$legalType)"
}
