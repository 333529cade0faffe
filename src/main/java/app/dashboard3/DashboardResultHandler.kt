/*
 * Turns a single value or activity result into dashboard side effects, with action choosing how
 * the untyped argument is cast and handled. Actions 0 to 3 and 6 to 8 take a page list or
 * booleans, 4 and 5 take strings, 9 to 12 take a TaskResult, and any other number takes a
 * LocalDate. Every branch reads or writes state through the fragment's viewModel, binding and
 * navigators. An argument of the wrong type for its action throws ClassCastException, and branches
 * that call requireContext need the fragment attached.
 */
package app.dashboard3

import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.V_2
import collections.ItemUtils
import collections.MapUtils2
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.c_2
import compat.IntentExtras
import coroutines.CoroutineLauncher
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.dashboard.R
import de.landetro.results.ui.generator.ResultGeneratorActivity
import discover.DiscoverListItem
import app.network.ErrorInfo
import injection.InjectableActivity
import main.MainActivityRunnable
import app.gallalix.Feedback
import model.PopupType
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.intent.TaskResult
import runnable.BindingRunnable
import app.settings.SettingsManager
import app.support3.CommonUtils
import java.io.Serializable
import kotlin.jvm.functions.Function1
import org.joda.time.LocalDate

class DashboardResultHandler(
    val fragment: DashboardFragment,
    val action: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (action) {
            0 -> {
                // The page list is cast without element checks and handed to the pager adapter
                // after any pending intent navigation is handled.
                it as List<*>
                val binding = fragment.binding
                // navigator must be the MainActivity; any other host throws here.
                val mainActivity = fragment.navigator as MainActivity
                val router = mainActivity.presenter
                val intent = mainActivity.intent
                if (intent != null) {
                    val viewAction: String? = intent.getStringExtra("view")
                    if (viewAction != null) {
                        // Whenever a view extra is present, this menu item is selected before the
                        // branch for that view runs. Unknown view values get only this selection.
                        router.view.selectMenuItem(2131361944)

                        when (viewAction) {
                            "session_result" -> {
                                val deepLink: String? = intent.getStringExtra("deeplink")

                                // A missing deeplink is passed on as an empty string rather than
                                // null, here and for insight_created.
                                router.handleSessionResult(deepLink ?: "")
                            }

                            "questions" -> {
                                val view = router.view
                                view.binding.container.post(MainActivityRunnable(view, 3))
                            }

                            "minddoc_plus" -> {
                                val view = router.view
                                view.selectMenuItem(2131361945)
                                view.binding.container.post(MainActivityRunnable(view, 1))
                            }

                            "insight_created" -> {
                                val deepLink: String? = intent.getStringExtra("deeplink")
                                router.navigator.handleUri(deepLink ?: "", null)
                            }
                        }

                        // Both extras are removed after handling. The activity intent stays the
                        // same, so later lists arriving here do not repeat the navigation.
                        intent.removeExtra("view")
                        intent.removeExtra("deeplink")
                    }
                }

                fragment.pagerAdapter.value.submitList(it)

                // loading marks the first list after a load. It is cleared below so the pager is
                // positioned once per load rather than on every later list.
                if (fragment.viewModel.loading) {
                    // For today the pager steps forward one page directly; for any other date a
                    // BindingRunnable is posted with a 200 ms delay instead.
                    if (AnalyticsLogger.isToday(fragment.viewModel.selectedDate)) {
                        val dashboardPager = fragment.binding.dashboardPager
                        dashboardPager.setCurrentItem(dashboardPager.currentItem + 1)
                    } else {
                        AnalyticsLogger.postDelayed(BindingRunnable(binding, 21), 200L)
                    }

                    fragment.viewModel.loading = false
                }

                if (CommonUtils.hasInternetConnection(fragment.requireContext())) {
                    c_2.p0(binding.dashboardPager)
                    c_2.M(binding.errorView)
                }
            }

            9 -> {
                it as TaskResult
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        // From API 34 the date is read through IntentExtras. Older versions read
                        // DATE_KEY directly, and the safe cast yields null for a missing or
                        // non-LocalDate extra, in which case no date is selected.
                        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 34) {
                            IntentExtras.getDate(data)
                        } else {
                            data.getSerializableExtra("DATE_KEY") as? LocalDate
                        }
                        val date = serializable as LocalDate?
                        if (date != null) {
                            fragment.selectDate(date)
                        }
                    }
                }
            }

            10 -> {
                it as TaskResult
                val viewModel = fragment.viewModel
                if (it.resultCode == Activity.RESULT_OK) {
                    // Course and insights for the selected date are reloaded on any OK result,
                    // even when no feedback comes back.
                    viewModel.loadCourse(viewModel.selectedDate, false)
                    viewModel.loadInsights(viewModel.selectedDate, false)

                    val data = it.data
                    if (data != null) {
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 34) {
                            IntentExtras.getAnswersRequest(data) as Parcelable?
                        } else {
                            // This uses the same API 34 split as the date result. An
                            // ANSWERS_REQUEST extra that is absent or not a Feedback leaves
                            // feedback null and skips all popups.
                            data.getParcelableExtra<Parcelable>("ANSWERS_REQUEST") as? Feedback
                        }
                        val feedback = parcelable as Feedback?
                        if (feedback != null) {
                            val user = viewModel.user
                            // courseLiveData receives true only when Facebook tracking is enabled
                            // in settings, whatever the popup type.
                            if ((user.settings as SettingsManager).isFacebookTrackingEnabled()) {
                                viewModel.courseLiveData.i(true)
                            }

                            val popup = feedback.popup
                            if (popup != null) {
                                when (popup.type) {
                                    PopupType.CORRECTION_DONE -> {
                                        viewModel.snackLiveData.i(true)
                                    }

                                    PopupType.APP_STORE_REVIEW -> {
                                        val storage = (user.settings as SettingsManager).storage
                                        // A missing counter reads as 0, and 0 % 10 is 0, so no
                                        // prompt is shown. At 15 answers, 15 % 10 = 5, and the
                                        // prompt follows unless STORAGE_CLIENT_REVIEW, which
                                        // DashboardActionHandler action 0 sets, is already true.
                                        val sharedPreferences = storage.sharedPreferences
                                        // Ask for a review after 5, 15, 25, ... answers unless already reviewed
                                        if (sharedPreferences.getInt("STORAGE_CLIENT_QUESTIONS_ANSWERED", 0) % 10 == 5) {
                                            if (!sharedPreferences.getBoolean("STORAGE_CLIENT_REVIEW", false)) {
                                                viewModel.journalLiveData.i(true)
                                            }
                                        }
                                    }

                                    // INSIGHT_CREATED forwards its payload only when one is
                                    // present; other popup types are ignored.
                                    PopupType.INSIGHT_CREATED -> {
                                        val payload: String? = popup.payload
                                        if (payload != null) {
                                            viewModel.insightLiveData.i(payload)
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }

            11 -> {
                it as TaskResult
                val viewModel = fragment.viewModel
                if (it.resultCode == Activity.RESULT_OK) {
                    val date = viewModel.selectedDate
                    // The date is read when the result arrives, so the reload targets whichever
                    // day is selected at that moment.
                    CoroutineLauncher.launch(V_2.i(viewModel), null, DayReloadCoroutine(viewModel, date, null), 3)
                }
            }

            12 -> {
                it as TaskResult
                val viewModel = fragment.viewModel
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        // remoteInfoLiveData gets an empty string when the deeplink extra is
                        // absent.
                        viewModel.remoteInfoLiveData.i(
                            data.getStringExtra("RESULT_DEEPLINK_EXTRA") ?: "",
                        )

                        // NO_RESULT_POPUP defaults to false, so only an explicit true reaches
                        // discountLiveData.
                        if (data.getBooleanExtra("NO_RESULT_POPUP", false)) {
                            viewModel.discountLiveData.i(true)
                        }
                    }
                }
            }

            1 -> {
                it as Boolean
                // Only false is handled. The pager and error view go through c_2, and the error
                // view shows an ErrorInfo built from a fresh Throwable, so that error carries no
                // real cause.
                if (!it) {
                    val info = ErrorInfo(Throwable())

                    with(fragment.binding) {
                        c_2.M(dashboardPager)
                        c_2.p0(errorView)

                        errorView.showError(info)
                        // Retry runs DashboardFactory action 1, which reloads the selected day
                        // only when a connection is present.
                        errorView.setRetryAction(DashboardFactory(fragment, 1))
                    }
                }
            }

            4 -> {
                it as String
                val context = fragment.context
                // A null context means the fragment is not attached, and the session id is then
                // dropped without launching anything.
                if (context != null) {
                    val request = fragment.settingsLauncher
                    val intent =
                        Intent(context, ResultGeneratorActivity::class.java).apply {
                            putExtra("ARGUMENT_SESSION_ID", it)
                        }

                    request.launch(intent)
                }
            }

            5 -> {
                it as String
                fragment.linkNavigator.handleUri(it, null)
            }

            6 -> {
                it as Boolean
                if (it) {
                    val context = fragment.context
                    if (context != null) {
                        // This is an informational popup with only an OK button and no click
                        // callback.
                        val config = PopupConfig(context)
                        config.setTitleRes(R.string.clinic_result_update_info_title)
                        config.setMessageRes(R.string.clinic_result_update_info_message)
                        config.setTextRes(ButtonStyle.PRIMARY, R.string.common_button_ok)

                        PopupDialog(config).show()
                    }
                }
            }

            7 -> {
                it as Boolean
                if (it) {
                    val context = fragment.context
                    if (context != null) {
                        // One handler serves both buttons. DashboardActionHandler action 0 acts
                        // only on SECONDARY, so a PRIMARY press has no side effect there.
                        val handler = DashboardActionHandler(fragment, context as InjectableActivity, 0)
                        val config = PopupConfig(context)
                        config.setTitleRes(R.string.popup_pro_new_insights_title)
                        config.setMessageRes(R.string.popup_pro_new_insights_message)

                        config.setTextRes(ButtonStyle.SECONDARY, 2131952227)
                        config.setClickCallback(ButtonStyle.SECONDARY, handler)
                        // The slot styles are crossed: the SECONDARY button uses the primary
                        // style, and the PRIMARY button uses the secondary one.
                        config.setStyle(ButtonStyle.SECONDARY, AlertButtonStyle.PRIMARY)

                        config.setTextRes(ButtonStyle.PRIMARY, 2131952226)
                        config.setClickCallback(ButtonStyle.PRIMARY, handler)
                        config.setStyle(ButtonStyle.PRIMARY, AlertButtonStyle.SECONDARY)

                        PopupDialog(config).show()
                    }
                }
            }

            8 -> {
                it as Boolean
                // hasPendingUpdate makes this run once. The flag is reset right after false is
                // passed to discountSignal, so later true values skip the logging until the flag
                // is set again.
                if (it && fragment.hasPendingUpdate) {
                    fragment.viewModel.discountSignal.i(false)
                    fragment.hasPendingUpdate = false

                    AnalyticsLogger.logEvent("onboarding_go_premium_screen")
                    fragment.linkNavigator.trackScreen("onboarding")
                }
            }

            2 -> {
                it as Boolean
                if (it) {
                    val context = fragment.context
                    if (context != null) {
                        // The AppsFlyer event carries no parameters and is skipped when the
                        // fragment has no context.
                        AppsFlyerLib.getInstance().logEvent(
                            context, "questions_answer", MapUtils2.emptyMap()
                        )
                    }
                }
            }

            3 -> {
                it as Boolean
                if (it) {
                    val linkNavigator = fragment.linkNavigator
                    com.google.android.gms.iid.e_2(8).u(linkNavigator.contextProvider.context as Context, null)
                }
            }

            else -> {
                // Any other action takes a LocalDate. Its items are replaced with a single
                // DiscoverListItem placeholder, overwriting any existing ones, unlike
                // DashboardFactory action 1, and the day is then loaded.
                it as LocalDate
                fragment.viewModel.dayItems[it] = ItemUtils.listOf(DiscoverListItem())
                fragment.viewModel.loadDay(it)
            }
        }

        return Unit
    }

}
