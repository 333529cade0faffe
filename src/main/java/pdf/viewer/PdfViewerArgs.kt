/*
 * Holds a PDF file path and a share URL and turns them into an intent for PdfViewerActivity,
 * passing both values as string extras.
 */
package pdf.viewer

import android.content.Context
import android.content.Intent
import app.ui.IntentFactory
import de.landetro.common.view.pdf.presentation.PdfViewerActivity

data class PdfViewerActivityArgs(
    val filePath: String,
    val shareUrl: String
) : IntentFactory {
    override fun createIntent(activity: Context): Intent {
        return Intent(
            activity,
            PdfViewerActivity::class.java
        ).apply {
            // NEW_TASK allows the intent to be started from a Context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("ARGUMENT_PDF_FILE_PATH", filePath)
            putExtra("ARGUMENT_PDF_SHARE_URL", shareUrl)
        }
    }
}
