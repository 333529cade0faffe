/*
 * Declares the navigation and outbound actions that screens call without depending on an
 * implementation. These include opening app screens, courses, exercises, URLs, legal pages, email,
 * the store page, share dialogs, files and PDFs.
 */
package de.landetro.common.view

import android.content.Context
import android.content.Intent
import de.landetro.common.data.UserTemplate
import java.io.File

interface LinkNavigator {

    fun openActivity(intent: Intent)

    /**
     * The nullable parameter with a null default lets callers leave it out, so implementations can
     * tell it apart from an explicit false.
     */
    fun openMainActivity(openPaywall: Boolean? = null)

    fun openBatchDebugActivity()

    fun openStarterActivity()

    fun openUserToolTestActivity(template: UserTemplate)

    fun openAutomaticLogout()

    fun openPaywall(location: String)

    fun openCourse(
        id: String,
        source: String? = null
    )

    /**
     * Every parameter except id has a default, so callers usually pass the optional ones by name.
     */
    fun openExercise(
        id: String,
        firstCardBackground: String? = null,
        courseId: String? = null,
        isPreview: Boolean = false,
        source: String? = null,
        type: String? = null,
        exerciseSessionId: Int? = null
    )

    fun handleUrl(
        url: String,
        source: String? = null
    )

    fun openLegalPage(type: String)

    fun shareFile(file: File, dataType: String, title: Int)

    fun openUrlInBrowser(url: String)

    fun openSignup()

    fun openLogin()

    fun openSupportEmail()

    fun openEmailClient()

    fun openSelmevo()

    fun openGooglePlay(appPackageName: String)

    fun openShareDialog(context: Context, message: Int, title: Int)

    /**
     * subject, footer and pushEnabled are plain Ints, and the interface does not define what they
     * mean.
     */
    fun openSendFeedbackEmail(
        context: Context,
        subject: Int,
        footer: Int,
        userId: String,
        pushEnabled: Int
    )

    fun sendMessage(messageRes: Int)

    /**
     * titleResId may be left out; it defaults to null.
     */
    fun sendEmail(body: String, titleResId: Int? = null)

    fun openPdf(filePath: String, shareUrl: String)
}
