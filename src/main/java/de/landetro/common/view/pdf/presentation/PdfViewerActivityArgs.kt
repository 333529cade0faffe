/*
 * Carries a PDF file path and share URL to PdfViewerActivity. intent() writes both as extras, and
 * deserializeFrom reads them back. Both sides must use the same keys from PdfViewerActivityKt.
 */
package de.landetro.common.view.pdf.presentation

import android.content.Context
import android.content.Intent
import de.landetro.common.view.ActivityArgs

data class PdfViewerActivityArgs(
    val filePath: String,
    val shareUrl: String,
) : ActivityArgs {

    override fun intent(activity: Context): Intent =
        Intent(activity, PdfViewerActivity::class.java).apply {
            // Starting an activity from a non-Activity Context requires this flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(ARGUMENT_PDF_FILE_PATH, filePath)
            putExtra(ARGUMENT_PDF_SHARE_URL, shareUrl)
        }

    companion object {
        /**
         * An absent extra becomes an empty string, not null.
         */
        fun deserializeFrom(intent: Intent): PdfViewerActivityArgs =
            PdfViewerActivityArgs(
                filePath = intent.getStringExtra(ARGUMENT_PDF_FILE_PATH).orEmpty(),
                shareUrl = intent.getStringExtra(ARGUMENT_PDF_SHARE_URL).orEmpty()
            )
    }

}
