/*
 * Turns link strings into Android intents or in-app screens, and offers helpers that open the
 * store, legal pages, a PDF, the main or starter activity and a support email. handleUri reads the
 * text before the first colon as a scheme: dial, mail and web links go out as system intents,
 * while the LANDETRO scheme picks a screen from the path segment after the host. External launches
 * go through intentStarter, and in-app screens use activityStarter or its context. When no
 * activity can handle an intent, a toast is shown; openUrl first retries with a chooser.
 */
package app.deeplink2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.StringRes
import app.adapter.TaggedDelegate
import app.discover.course.CourseActivityArgs
import app.exercise.openExercise
import app.legal.LegalPageArgs
import app.navigation.User
import app.toast.ToastHelper
import com.bumptech.glide.c_2
import de.landetro.android.LandetroApplication
import de.landetro.android.R
import de.landetro.android.feature.base.StarterActivity
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.discover.ui.category.CourseCategoryActivity
import de.landetro.insights.ui.insightdetails.InsightActivity
import de.landetro.profile.ui.hotline.HotlineActivity
import de.landetro.treatment.clinic.ClinicActivity
import partner.model.ClinicProvider
import pdf.viewer.PdfViewerArgs

/**
 * Failure toasts go to toastPrinter, intents for other apps go to intentStarter, and
 * activityStarter supplies the context, application and navigation calls for in-app screens.
 */
class DeepLinkHandler(
    private val toastPrinter: ToastHelper,
    private val intentStarter: TaggedDelegate,
    private val activityStarter: User
) {

    /**
     * Only ActivityNotFoundException is turned into the fixed toast; any other exception from
     * startChooser reaches the caller.
     */
    fun startIntentOrToast(intent: Intent, @StringRes toastMessage: Int?, checkResolve: Boolean) {
        try {
            intentStarter.startChooser(intent, toastMessage, checkResolve)
        } catch (e: ActivityNotFoundException) {
            toastPrinter.showToast(2131952091)
        }
    }

    fun handleUri(url: String, locationParameter: String?) {
        val index = url.indexOf(":")
        // For "tel:123", index is 3 and the scheme is "tel". A string with no colon gives an empty
        // scheme, which is then matched like any other.
        val scheme = if (url.contains(":")) url.substring(0, index) else ""

        when (scheme.getDeepLinkScheme()) {
            DeepLinkScheme.DEFAULT -> { /* Do nothing */ }
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // This branch catches its own failure and shows a different toast than
            // startIntentOrToast.
            DeepLinkScheme.TEL -> {
                try {
                    val callIntent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(url) }
                    intentStarter.startNewTaskActivity(callIntent)
                } catch (e: ActivityNotFoundException) {
                    toastPrinter.showToast(2131952090)
                }
            }
            DeepLinkScheme.MAIL -> {
                // Mail links pass no chooser message and ask for the resolve check.
                startIntentOrToast(
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse(url)
                    },
                    null,
                    true
                )
            }
            // Web links ask for the resolve check, while the store fallback in openStore does not.
            DeepLinkScheme.HTTP, DeepLinkScheme.HTTPS -> openUrl(url, true)
            DeepLinkScheme.LANDETRO -> {
                val uriList = url.split("/")
                val path = uriList.getOrNull(2)
                val context = activityStarter.context as Context
                val application = activityStarter.activity
                // An unknown or missing path does nothing. A `?: return` on a missing id leaves
                // handleUri without launching anything.
                when(path) {
                    "landetro" -> (application as LandetroApplication).openMainActivity(R.id.landeTroItem)
                    "treatment"-> (application as LandetroApplication).openMainActivity(R.id.treatmentItem)
                    "results" -> (application as LandetroApplication).openMainActivity(R.id.resultsItem)
                    "discover" -> (application as LandetroApplication).openMainActivity(R.id.disoverItem)
                    "profile" -> (application as LandetroApplication).openMainActivity(R.id.profileItem)
                    "exercises" -> openExercise(uriList.getOrNull(3) ?: return)
                    "weekly_statistics" -> {
                        // Year and week come from segments 3 and 4, and both are required. Type 1
                        // makes StatisticsExtraSetter store them as a DateRange, not a YearMonth.
                        val year = uriList.getOrNull(3)
                        val week = uriList.getOrNull(4)
                        if(year != null && week != null) {
                            activityStarter.launch(
                                StatisticsExtraSetter(1, year, week)
                            )
                        }
                    }
                    "courses" -> {
                        val courseId = uriList.getOrNull(3) ?: return
                        // The caller's locationParameter travels with the course as its location,
                        // and it may be null.
                        CourseActivityArgs(
                            courseId = courseId,
                            location = locationParameter
                        ).start(context, null)
                    }
                    "course_categories" -> {
                        val categoryId = uriList.getOrNull(3) ?: return

                        val intent = Intent(context, CourseCategoryActivity::class.java).apply {
                            // The category id is passed as a String extra, exactly as it appeared
                            // in the path.
                            putExtra("COURSE_CATEGORY_ID", categoryId)
                        }
                        context.startActivity(intent)
                    }
                    "clinic" -> {
                        val clinic = uriList.getOrNull(3)
                        var clinicProvider: ClinicProvider? = null
                        clinic?.apply {
                            // Only these three names map to a provider. Any other name, or a
                            // missing segment, leaves clinicProvider null, so no activity starts.
                            clinicProvider = when(this) {
                                "tkdepressionscoach" -> ClinicProvider.TK_DEPRESSIONSCOACH
                                "schonklinik" -> ClinicProvider.SCHON_KLINIK
                                "betterhelp" -> ClinicProvider.BETTER_HELP
                                else -> null
                            }
                        }

                        clinicProvider?.let { provider ->
                            val intent = Intent(context, ClinicActivity::class.java).apply {
                                // The Parcelable cast selects the Parcelable overload of putExtra
                                // for the provider.
                                putExtra("ARGUMENT_CLINIC", provider as Parcelable)
                                // Unlike the insights branch, the location extra is always put,
                                // even when it is null.
                                putExtra(
                                    "ARGUMENT_LOCATION",
                                    locationParameter
                                )
                            }
                            context.startActivity(intent)
                        }

                    }
                    "crisis_hotline" -> {
                        val intent = Intent(context, HotlineActivity::class.java)
                        context.startActivity(intent)
                    }
                    "session_results" -> {
                        uriList.getOrNull(3)?.apply {
                            // The session_results and session_results_v2 branches differ only in
                            // isSharedResult, which is false here and true below.
                            activityStarter.openSessionResults(
                                sessionId = this,
                                isSharedResult = false
                            )
                        }
                    }
                    "session_results_v2" -> {
                        uriList.getOrNull(3)?.apply {
                            activityStarter.openSessionResults(
                                sessionId = this,
                                isSharedResult = true
                            )
                        }
                    }
                    "insights" -> {
                        uriList.getOrNull(3)?.let { pageId ->
                            val intent = Intent(context, InsightActivity::class.java).apply {
                                putExtra("ARGUMENT_PAGE_ID", pageId)
                                // The source extra is added only when locationParameter is
                                // non-null.
                                locationParameter?.apply {
                                    putExtra("ARGUMENT_SOURCE", this)
                                }
                            }
                            context.startActivity(intent)
                        }
                    }
                    "paywall" -> activityStarter.navigate("deeplink")
                }
            }
        }
    }

    private fun String.getDeepLinkScheme(): DeepLinkScheme {
        // The match is an exact, case-sensitive comparison against each entry's identifier, and
        // the first match wins. If nothing matches, the result is DEFAULT, which handleUri
        // ignores.
        return DeepLinkScheme.entries.firstOrNull { it.identifier == this } ?: DeepLinkScheme.DEFAULT
    }

    fun openStore(appPackageName: String) {
        try {
            // The store URI is tried first without the resolve check. If no handler exists, the
            // web store page goes through openUrl, which has its own chooser and toast fallback.
            intentStarter.openUri("market://details?id=$appPackageName", false)
        } catch (e: ActivityNotFoundException) {
            openUrl("https://play.google.com/store/apps/details?id=$appPackageName", false)
        }
    }

    fun showPopup(type: String) {
        // The page type is wrapped in LegalPageArgs, and intentStarter.target must be an Activity
        // for the cast to hold.
        c_2.S(LegalPageArgs(type), intentStarter.target as Activity, null)
    }

    fun openMainActivity(skipPaywall: Boolean?) {
        val application = activityStarter.activity as LandetroApplication
        val intent = Intent(application, MainActivity::class.java)
        // A null skipPaywall adds no extra. Otherwise the extra is its inverse, so passing true
        // stores false.
        if (skipPaywall != null) {
            intent.putExtra("open_paywall_after_onboarding", !skipPaywall)
        }
        // NEW_TASK is required because the start comes from an application context rather than an
        // Activity. CLEAR_TOP removes activities above an existing MainActivity in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        application.startActivity(intent)
    }

    fun trackScreen(location: String) {
        // This forwards the location to navigate, the same call the paywall link makes with
        // "deeplink".
        activityStarter.navigate(location)
    }

    fun shareFile(filePath: String, shareUrl: String) {
        // The file path and share URL are wrapped in PdfViewerArgs, and the target cast to
        // Activity is what hosts the viewer.
        c_2.S(PdfViewerArgs(filePath, shareUrl), intentStarter.target as Activity, null)
    }

    fun openStarterActivity() {
        val contextt = activityStarter.activity as LandetroApplication
        val intent = Intent(contextt, StarterActivity::class.java)
        // The same flags as openMainActivity, for the same application-context reason.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        contextt.startActivity(intent)
    }

    fun sendSupportEmail() = startIntentOrToast(Intent(Intent.ACTION_SENDTO).apply {
        // A bare "mailto:" leaves the recipient to EXTRA_EMAIL. Unlike mail deep links, the
        // resolve check is skipped.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
    }, null, false)

    fun openUrl(uri: String, checkResolve: Boolean) {
        try {
            // The fallback has three steps: the allowed-URI opener, then an ACTION_VIEW chooser
            // with its title message, then a toast if that also finds no activity.
            intentStarter.openUriIfAllowed(uri, checkResolve)
        } catch (e: ActivityNotFoundException) {
            try {
                intentStarter.startChooser(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(uri)
                }, 2131951711, checkResolve)
            } catch (e1: ActivityNotFoundException) {
                toastPrinter.showToast(2131952089)
            }
        }
    }


}
