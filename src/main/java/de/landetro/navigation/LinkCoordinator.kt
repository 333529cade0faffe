/*
 * Sends URLs and navigation requests either to external apps through IntentStarter or to in-app
 * screens through ActivityStarter. handleUrl takes the scheme before the first colon, maps it to a
 * UrlType and passes the URL to the dialer, the custom-tab browser, an email chooser or the in-app
 * deeplink parser; unknown schemes do nothing. Most external launches catch
 * ActivityNotFoundException and then either try another way to open the target or show a toast
 * naming the missing kind of app. The class keeps no state beyond its three injected
 * collaborators.
 */
package de.landetro.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import de.landetro.common.data.UserTemplate
import de.landetro.common.utils.IntentStarter
import de.landetro.common.utils.ToastPrinter
import de.landetro.common.view.LinkNavigator
import de.landetro.core.BuildConfig
import de.landetro.statistics.model.StatisticsType
import de.landetro.treatment.data.toClinic
import java.io.File
import javax.inject.Inject

class LinkCoordinator @Inject constructor(
    private val toastPrinter: ToastPrinter,
    private val intentStarter: IntentStarter,
    private val activityStarter: ActivityStarter,
) : LinkNavigator {

    override fun handleUrl(url: String, source: String?) {
        when (determineType(getPrefix(url))) {
            UrlType.TEL -> openDialer(url)
            UrlType.HTTP -> openWebPage(url)
            UrlType.HTTPS -> openWebPage(url)
            UrlType.MAIL -> openSendEmail(url)
            UrlType.LANDETRO -> handleLandetroDeeplink(url, source)
            else -> Unit
        }
    }

    private fun determineType(prefix: String) = UrlType.values().firstOrNull { prefix == it.type }
        ?: UrlType.DEFAULT

    private fun getPrefix(url: String): String {
        // Only text before the first colon counts. "tel:+4930" gives "tel", and a URL with no
        // colon gives "", which matches DEFAULT.
        return if (url.contains(":")) url.substring(0, url.indexOf(":")) else ""
    }

    private fun openDialer(uri: String) {
        try {
            intentStarter.startDialIntent(uri)
        } catch (e: ActivityNotFoundException) {
            toastPrinter.printToast(R.string.no_dialer_app)
        }
    }

    private fun openWebPage(uri: String, shouldShowLeavePopup: Boolean = true) {
        try {
            intentStarter.startCustomTabIntent(uri, shouldShowLeavePopup)
        } catch (e: ActivityNotFoundException) {
            // If the custom tab cannot start, the URL is sent as a plain ACTION_VIEW intent
            // through a chooser. The leave-popup flag is passed on.
            openBrowserIntentChooser(uri, shouldShowLeavePopup)
        }
    }

    private fun openBrowserIntentChooser(uri: String, shouldShowLeavePopup: Boolean = true) {
        try {
            intentStarter.startIntentChooser(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(uri)
                },
                R.string.browser_chooser_title,
                shouldShowLeavePopup,
            )
        } catch (e: ActivityNotFoundException) {
            toastPrinter.printToast(R.string.no_browser_app)
        }
    }

    override fun openUrlInBrowser(url: String) {
        try {
            // If no app takes the view intent, the URL goes back through handleUrl and is routed
            // by its scheme. An http link then gets the custom-tab and chooser fallbacks.
            intentStarter.startActionViewIntent(url)
        } catch (e: ActivityNotFoundException) {
            handleUrl(url)
        }
    }

    private fun openSendEmail(uri: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(uri)
        }
        handleEmailIntent(intent)
    }

    /**
     * Shared by every mailto path. The title is null unless the caller gives one, and any missing
     * mail app ends in the same no_email_client toast.
     */
    private fun handleEmailIntent(
        intent: Intent,
        titleResId: Int? = null,
        shouldShowLeavePopup: Boolean = true,
    ) {
        try {
            intentStarter.startIntentChooser(intent, titleResId, shouldShowLeavePopup)
        } catch (e: ActivityNotFoundException) {
            toastPrinter.printToast(R.string.no_email_client)
        }
    }

    // The target is the third "/"-separated part, e.g. landetro://exercises/<id>
    private fun handleLandetroDeeplink(deeplink: String, source: String?) {
        val pathArguments = deeplink.split("/")
        when (pathArguments.getOrNull(2)) {
            "session_results" -> pathArguments.getOrNull(3)?.let {
                // This route and session_results_v2 open the same screen and differ only in the
                // boolean passed here.
                activityStarter.openResultDetails(it, false)
            }
            "clinic" -> pathArguments.getOrNull(3)?.let { it.toClinic()?.let { activityStarter.openClinic(it, source) } }
            "paywall" -> openPaywall("deeplink")
            "weekly_statistics" -> openWeekStatistics(pathArguments.getOrNull(3), pathArguments.getOrNull(4))
            "exercises" -> pathArguments.getOrNull(3)?.let { openExercise(it) }
            "profile" -> activityStarter.openProfileTab()
            "landetro" -> activityStarter.openDashboardTab()
            "treatment" -> activityStarter.openTreatmentTab()
            "discover" -> activityStarter.openDiscoverTab()
            "insights" -> pathArguments.getOrNull(3)?.let { activityStarter.openInsight(it, source) }
            "crisis_hotline" -> activityStarter.openHotline()
            "courses" -> pathArguments.getOrNull(3)?.let { openCourse(it, source) }
            "results" -> activityStarter.openResultsTab()
            "session_results_v2" -> pathArguments.getOrNull(3)?.let {
                activityStarter.openResultDetails(it, true)
            }
            "course_categories" -> pathArguments.getOrNull(3)?.let { activityStarter.openCourseCategories(it) }
        }
    }

    private fun openWeekStatistics(from: String?, to: String?) {
        // Both bounds are required. If either is missing, no statistics screen opens and nothing
        // is reported.
        if (from == null || to == null) return
        activityStarter.openStatistics {
            // The receiving screen must read this exact key to get the week range.
            putExtra("ARGUMENT_STATISTICS_TYPE", StatisticsType.WeekStatistics(from, to))
        }
    }

    override fun openPaywall(location: String) {
        activityStarter.openPaywall(location)
    }

    override fun openExercise(
        id: String,
        firstCardBackground: String?,
        courseId: String?,
        isPreview: Boolean,
        source: String?,
        type: String?,
        exerciseSessionId: Int?,
    ) {
        activityStarter.openExercise(
            id,
            firstCardBackground,
            courseId,
            isPreview,
            source,
            type,
            exerciseSessionId,
        )
    }

    override fun openCourse(id: String, source: String?) {
        activityStarter.openCourse(id, source)
    }

    override fun openSelmevo() {
        activityStarter.openSelmevo()
    }

    override fun sendMessage(messageRes: Int) {
        try {
            intentStarter.startMessageIntent(messageRes)
        } catch (e: ActivityNotFoundException) {
            toastPrinter.printToast(R.string.no_sms_app)
        }
    }

    override fun openSupportEmail() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            // Fixed recipient, no subject or body, and the leave-popup is turned off below.
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        }
        handleEmailIntent(intent, shouldShowLeavePopup = false)
    }

    override fun openGooglePlay(appPackageName: String) {
        try {
            // The false is passed to IntentStarter for the store link, as for the web fallback
            // below.
            intentStarter.startActionViewIntent("market://details?id=$appPackageName", false)
        } catch (e: ActivityNotFoundException) { // google play app isn't installed on the device
            // When the store app is missing, the same package opens as a web page with the
            // leave-popup turned off.
            openWebPage(
                "https://play.google.com/store/apps/details?id=$appPackageName",
                false,
            )
        }
    }

    override fun openEmailClient() {
        try {
            intentStarter.startEmailClient()
        } catch (e: ActivityNotFoundException) {
            toastPrinter.printToast(R.string.no_email_client)
        }
    }

    override fun sendEmail(body: String, titleResId: Int?) {
        // The mailto has no address, so the user picks the recipient. Only the body is filled in.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_TEXT, body)
        }
        handleEmailIntent(intent, titleResId)
    }

    override fun openShareDialog(context: Context, message: Int, title: Int) {
        // This chooser call is not wrapped in a try block, so an ActivityNotFoundException from
        // here reaches the caller.
        intentStarter.startIntentChooser(
            Intent().apply {
                action = Intent.ACTION_SEND
                // getText resolves the string resource to a CharSequence, so any styling in it is
                // kept.
                putExtra(Intent.EXTRA_TEXT, context.resources.getText(message))
                type = "text/plain"
            },
            title,
            false,
        )
    }

    override fun openSendFeedbackEmail(
        context: Context,
        subject: Int,
        footer: Int,
        userId: String,
        pushEnabled: Int,
    ) {
        // The arguments are positional, so the footer resource must take them in this order:
        // version name, version code, user id, push flag, SDK level, release string.
        val emailBody = context.getString(
            footer,
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE,
            userId,
            pushEnabled,
            Build.VERSION.SDK_INT,
            Build.VERSION.RELEASE,
        )

        val email = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(subject))
            putExtra(Intent.EXTRA_TEXT, emailBody)
        }

        // The subject resource id also serves as the chooser title, and the leave-popup is turned
        // off.
        handleEmailIntent(email, subject, false)
    }

    override fun shareFile(file: File, dataType: String, title: Int) {
        try {
            // If no app can receive the file, the no_file toast is shown.
            intentStarter.startShareFileIntentChooser(file, dataType, title)
        } catch (e: ActivityNotFoundException) {
            toastPrinter.printToast(R.string.no_file)
        }
    }

    override fun openPdf(filePath: String, shareUrl: String) {
        intentStarter.openPdf(filePath, shareUrl)
    }

    override fun openLegalPage(type: String) {
        intentStarter.openLegalPage(type)
    }

    override fun openSignup() {
        activityStarter.openSignup()
    }

    override fun openLogin() {
        activityStarter.openLogin()
    }

    override fun openAutomaticLogout() {
        activityStarter.openAutomaticLogout()
    }

    override fun openActivity(intent: Intent) {
        activityStarter.openIntent(intent)
    }

    override fun openMainActivity(openPaywall: Boolean?) {
        activityStarter.openMainActivity(openPaywall)
    }

    override fun openStarterActivity() {
        activityStarter.openStarterActivity()
    }

    override fun openUserToolTestActivity(template: UserTemplate) {
        activityStarter.openUserToolTestActivity(template)
    }

    override fun openBatchDebugActivity() {
        activityStarter.openBatchDebugActivity()
    }

    /**
     * Each type string is compared with the prefix from getPrefix. DEFAULT's empty string also
     * matches URLs that have no colon.
     */
    enum class UrlType(val type: String) {
        TEL("tel"),
        LANDETRO("landetro"),
        HTTP("http"),
        HTTPS("https"),
        MAIL("mailto"),
        DEFAULT(""),
    }
}
