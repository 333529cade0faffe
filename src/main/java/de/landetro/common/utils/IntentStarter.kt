/*
 * Starts other activities from an injected context: dialing, viewing, texting, mail, file sharing,
 * choosers, custom tabs, and the app's own PDF and legal screens. Most entry points build an
 * Intent and pass it to startInternalActivity, which adds the new-task flag before starting it.
 * Methods that take shouldShowLeavePopup run their start through leavePopup when the flag is true
 * and start directly when it is false.
 */
package de.landetro.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import de.landetro.common.extensions.isInternalUrl
import de.landetro.common.view.legal.LegalPageActivityArgs
import de.landetro.common.view.pdf.presentation.PdfViewerActivityArgs

import java.io.File

import javax.inject.Inject

class IntentStarter @Inject constructor(private val context: Context) {

    fun startDialIntent(uri: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = uri.toUri()
        startInternalActivity(intent)
    }

    fun startActionViewIntent(uri: String, shouldShowLeavePopup: Boolean = true) {
        if (shouldShowLeavePopup) {
            leavePopup {
                val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
                startInternalActivity(intent)
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
            startInternalActivity(intent)
        }
    }


    fun startMessageIntent(@StringRes messageRes: Int) {
        // An smsto: URI with no number opens a new message with no recipient, and the body comes
        // from the string resource.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        intent.putExtra("sms_body", context.getString(messageRes))
        startInternalActivity(intent)
    }

    /**
     * Starts the custom tabs intent.
     * @param uri The uri to open
     */
    fun startCustomTabIntent(uri: String, shouldShowLeavePopup: Boolean = true) {
        // Internal URLs never go through leavePopup, whatever the flag says.
        if (!uri.isInternalUrl() && shouldShowLeavePopup) {
            leavePopup { startCustomTabIntentInternal(uri) }
        } else {
            startCustomTabIntentInternal(uri)
        }
    }

    private fun startCustomTabIntentInternal(uri: String): CustomTabsIntent {
        val intent = CustomTabsIntent.Builder().build()
        // Starting an activity from a non-activity context needs the new-task flag. Custom tabs do
        // not go through startInternalActivity, so the flag is added here.
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.launchUrl(context, Uri.parse(uri))
        return intent
    }

    fun startIntentChooser(intent: Intent, titleResId: Int?, shouldShowLeavePopup: Boolean = true) {
        if (shouldShowLeavePopup) {
            leavePopup { startIntentChooserInternal(intent, titleResId) }
        } else {
            startIntentChooserInternal(intent, titleResId)
        }
    }

    private fun startIntentChooserInternal(intent: Intent, titleResId: Int?) {
        // A null titleResId gives the chooser an empty title.
        val title = titleResId?.let {
            context.resources.getText(titleResId)
        } ?: ""
        startInternalActivity(Intent.createChooser(intent, title))
    }

    fun startShareFileIntentChooser(file: File, dataType: String, @StringRes titleResId: Int) {
        // The package name is used as the FileProvider authority, so the app's provider must be
        // declared with exactly that authority.
        val shareFileUri = FileProvider.getUriForFile(
            context,
            context.packageName,
            file
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, shareFileUri)
            // Assigning flags replaces any earlier ones, so the inner intent carries only the read
            // grant that lets the chosen app read the shared URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = dataType
        }

        // Sharing passes false, so it never goes through leavePopup.
        startIntentChooser(intent, titleResId, false)
    }

    private fun startInternalActivity(intent: Intent) {
        // Adds the flag rather than setting it, so flags already on the intent are kept.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(
            context,
            intent,
            null
        )
    }

    fun startEmailClient() {
        val intent = Intent(Intent.ACTION_MAIN)
        // ACTION_MAIN with the email category opens the main screen of a mail app rather than a
        // new message.
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        startInternalActivity(intent)
    }

    fun openPdf(filePath: String, shareUrl: String) {
        PdfViewerActivityArgs(filePath, shareUrl).launch(context)
    }

    fun openLegalPage(type: String) {
        LegalPageActivityArgs(type).launch(context)
    }

    private inline fun leavePopup(f: () -> Unit) {
        f.invoke()
    }
}
