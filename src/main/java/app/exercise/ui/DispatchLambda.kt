/*
 * Routes one incoming value to one of fourteen UI or storage actions: kinds 0 to 12 plus a
 * fallback, chosen by an integer fixed at construction. Each kind casts the invoked argument, the
 * stored target and the stored payload to the types that branch needs. The three values must
 * therefore be supplied as a matching set, or a ClassCastException follows at call time. Branches
 * cover player launches, popups after a granted check, calendar list refreshes, question
 * follow-ups, notification settings and permissions, config and purchase persistence, and filling
 * the statistics screen. Nothing is kept between calls beyond the three constructor values.
 */
package app.exercise.ui

import analytics.AnalyticsLogger
import app.billing.PaywallDependencies
import app.billing.PremiumPurchasedEvent
import app.calendar2.CalendarUpdate
import app.calendar2.MonthsCalendarViewModel
import app.calendar2.ResetUpdate
import app.calendar2.SelectedIndexes
import app.callbacks.PageInfo
import app.callbacks.PlaybackListener
import app.callbacks.UiActionFunction
import app.clinic.ClinicAdapter
import app.legal.ConsentDialogFragment
import app.legal.ConsentViewModel
import app.list2.ItemAdapter
import app.login.SessionViewModel
import app.notifications.NotificationSettingsViewModel
import app.notifications.NotificationsSettingsFragment
import app.notifications2.NotificationsTroubleshootFragment
import app.notifications2.NotificationsTroubleshootViewModel
import app.offers.model.PurchaseData
import app.parcel2.ViewHolderFactory
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.question.QuestionView
import app.registry.ResourceUtils
import app.settings.SettingsManager
import app.ui.listitem.ModelListItem
import app.ui3.AxisLabelFormatter
import app.userconfig.DiscountOffer
import app.userconfig.EmptyResponse
import app.userconfig.PersonalConfiguration
import adapters.ModelItemAdapter
import dashboard.yearscalendar.YearsCalendarViewModel
import databinding.AnswerItemBinding
import de.landetro.authorization.ui.login.LoginActivity
import de.landetro.common.view.customfont.FontEditText
import de.landetro.common.view.customfont.FontTextView
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.gallalix.gallalix.GallalixActivity
import de.landetro.gallalix.questions.QuestionsFragment
import de.landetro.gallalix.questions.widget.QuestionsViewPager
import de.landetro.statistics.presentation.StatisticsActivity
import de.landetro.statistics.presentation.widget.StatisticsDaytimeView
import dialogs.DialogCallback
import exercise.ui.ControlsViewHolder
import navigation.AreaNavigator
import permissions.PermissionHelper
import repository.UserConfigRepository
import session.UserSession
import session.model.ItemModelListener
import settings.model.NotificationSettings
import settings.notifications.NotificationSettingsRepository
import state.EnabledState
import statistics.DateRange
import statistics.Period
import statistics.Statistics
import statistics.Year
import statistics.YearMonth
import sync.ConfigurationSync
import tracking.UserTracking
import android.os.Build
import android.text.format.DateFormat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import java.text.DateFormatSymbols
import java.util.Locale
import org.joda.time.LocalDate
import retrofit2.Response

/**
 * Implements Function1 so it can be passed wherever an (Any?) -> Unit callback is expected. The
 * same instance runs the same branch on every call, because kind never changes.
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Function1<Any?, Unit> {
    /**
     * Works only through side effects on target, payload or shared objects. Any kind outside 0 to
     * 12, for example 13 or -1, falls to the statistics branch at the end.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            // Kind 0: the argument is the click action and the target is the activity. The
            // payload's hasInteraction flag goes straight to the player launch.
            0 -> {
                val action = it as ItemClickHandler
                val pageInfo = payload as PageInfo
                AreaNavigator.launchPlayer(action, target as ExerciseActivity, pageInfo.hasInteraction)
            }
            1 -> {
                val action = it as ItemClickHandler
                // Kind 1: the controls are updated through showPlay before launching, and the
                // interaction flag is always false. The playback listener is handed to the launch,
                // where kind 0 passes the activity.
                val controlsHolder = target as ControlsViewHolder
                val playbackListener = payload as PlaybackListener
                controlsHolder.showPlay(playbackListener)
                AreaNavigator.launchPlayer(action, playbackListener, false)
            }
            2 -> {
                val action = it as ItemClickHandler
                // Only the OutsideClick action does anything; any other action leaves the input
                // untouched. The input and its own context go to c_2.O before the listener is
                // consulted.
                if (action == OutsideClick) {
                    val input = (target as AnswerItemBinding).input as FontEditText
                    com.bumptech.glide.c_2.O(input.context, input)
                    val listener = (payload as ItemModelListener).listener
                    // A null listener ends the branch quietly. A non-null one must be an
                    // ExerciseActivity, or the cast throws.
                    if (listener != null) {
                        (listener as ExerciseActivity).onInputClosed()
                    }
                }
            }
            3 -> {
                val allGranted = it as Boolean
                // Kind 3: nothing happens when the argument is false. When it is true, a popup
                // with a single primary button is built, and pressing that button runs
                // DialogCallback with the session view model and code 5.
                if (allGranted) {
                    val callback = DialogCallback(payload as SessionViewModel, 5)
                    val activity = target as LoginActivity
                    val config = PopupConfig(activity).apply {
                        setTitleRes(R.string.exercise_demo_share)
                        setMessageRes(R.string.exercise_demo_share_message)
                        setText(ButtonStyle.PRIMARY, activity.getString(R.string.login_title))
                        setStyle(ButtonStyle.PRIMARY, AlertButtonStyle.PRIMARY)
                        setClickCallback(ButtonStyle.PRIMARY, callback)
                    }
                    PopupDialog(config).show()
                }
            }
            4 -> {
                val update = it as CalendarUpdate
                val viewModel = payload as MonthsCalendarViewModel
                val fragment = target as MonthsCalendarFragment
                // The pending list is read once, and both cases below copy from it.
                val months = viewModel.pendingMonths
                when (update) {
                    is ResetUpdate -> {
                        // Reset replaces the existing items with every pending month.
                        fragment.items.clear()
                        fragment.items.addAll(months)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    is SelectedIndexes -> {
                        // Each index must be valid in both lists: with three items, index 3 throws
                        // IndexOutOfBoundsException. Only changed rows are redrawn, so indexes [0,
                        // 2] produce two notifyItemChanged calls and leave row 1 alone.
                        for (index in update.indexes) {
                            fragment.items[index] = months[index]
                            fragment.adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            5 -> {
                val update = it as CalendarUpdate
                val viewModel = payload as YearsCalendarViewModel
                val fragment = target as YearsCalendarFragment
                // Kind 5 mirrors kind 4 but copies from the view model's items list rather than a
                // pending one.
                val years = viewModel.items
                when (update) {
                    is ResetUpdate -> {
                        // Reset replaces the existing items with every year.
                        fragment.items.clear()
                        fragment.items.addAll(years)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    is SelectedIndexes -> {
                        for (index in update.indexes) {
                            fragment.items[index] = years[index]
                            fragment.adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            6 -> {
                // Kind 6: a value of 2 locks the answer and every other value unlocks it. Only 0
                // also resolves a pending follow-up.
                val flag = it as Int
                var locked = false
                if (flag == 2) {
                    locked = true
                }
                val fragment = target as QuestionsFragment
                fragment.answerLocked = locked
                if (flag == 0) {
                    // Nothing further happens when no follow-up id is pending. Once the id is
                    // cleared at the end, a repeated 0 only unlocks.
                    fragment.pendingFollowupId?.let { id ->
                        val currentPage = (payload as QuestionsViewPager).currentItem
                        fragment.viewModel.followups.dismiss(id)
                        val progressBar = (fragment.listener as GallalixActivity).binding.progressBar
                        // After the dismissal the bar's maximum shrinks by one, so 10 becomes 9.
                        progressBar.max = (progressBar.max - 1)
                        val nextPage = currentPage + 1
                        val questionAdapter = fragment.questionAdapter
                        // The page after the current one is only touched if it exists. With five
                        // views (lastIndex 4), current page 3 gives nextPage 4 and proceeds, while
                        // current page 4 gives 5 and skips.
                        if (questionAdapter.views.lastIndex >= nextPage) {
                            val view = questionAdapter.views[nextPage] as QuestionView
                            // That next view becomes the adapter's current view and is then
                            // removed from the views list. A full refresh follows because every
                            // later position shifts down by one.
                            questionAdapter.currentView = view
                            (questionAdapter.views as MutableCollection<QuestionView>).remove(view)
                            questionAdapter.notifyDataSetChanged()
                        }
                        // Clearing the id last keeps a second 0 from dismissing the same follow-up
                        // twice.
                        fragment.pendingFollowupId = null
                    }
                }
            }
            7 -> {
                val allGranted = it as Boolean
                if (allGranted) {
                    val fragment = target as ConsentDialogFragment
                    // Kind 7: the EnabledState event is posted before the dialog is built, so it
                    // is sent whether or not the button is later pressed. The popup matches kind
                    // 3's, with the consent view model and code 8.
                    fragment.sharedViewModel.events.post(EnabledState)
                    val context = fragment.requireContext()
                    val callback = DialogCallback(payload as ConsentViewModel, 8)
                    val dialogConfig = PopupConfig(context).apply {
                        setTitleRes(R.string.exercise_demo_share)
                        setMessageRes(R.string.exercise_demo_share_message)
                        setText(ButtonStyle.PRIMARY, context.getString(R.string.login_title))
                        setStyle(ButtonStyle.PRIMARY, AlertButtonStyle.PRIMARY)
                        setClickCallback(ButtonStyle.PRIMARY, callback)
                    }
                    PopupDialog(dialogConfig).show()
                }
            }
            8 -> {
                // Kind 8: the cast only checks the argument's type, and its content is unused. The
                // push flag from the payload settings is written under NOTIFICATION_PUSH_ENABLED.
                it as EmptyResponse
                val storage = (target as NotificationSettingsRepository).storage
                val pushEnabled = (payload as NotificationSettings).pushEnabled
                storage.preferences.putBoolean("NOTIFICATION_PUSH_ENABLED", pushEnabled)
            }
            9 -> {
                val configuration = it as PersonalConfiguration
                // Kind 9 stores each part of the received configuration in turn. A null config
                // skips only the updateConfig call; everything after it is still stored.
                val config = configuration.config
                val repository = (payload as ConfigurationSync).repository as UserConfigRepository
                if (config != null) {
                    (repository.settings as SettingsManager).updateConfig(config)
                }
                (target as UserSession).userStore.saveUser(configuration.user)
                val settingsManager = repository.settings as SettingsManager
                // The premium flag is written from the configuration every time, so a false value
                // replaces an earlier true.
                settingsManager.storage.setBoolean("STORAGE_HAS_PREMIUM_ACCESS", configuration.hasPremiumAccess)
                val discountOffer = configuration.discountOffer
                val preferences = settingsManager.preferences
                // A missing discount offer removes the stored one, so an offer from an earlier
                // sync does not outlive a configuration without it.
                if (discountOffer != null) {
                    preferences.putObject(discountOffer, DiscountOffer::class.java, "STORAGE_DISCOUNT_OFFER")
                } else {
                    preferences.remove("STORAGE_DISCOUNT_OFFER")
                }
                settingsManager.storage.setBoolean("STORAGE_NEWSLETTER_ACCEPTED", configuration.newsletterAccepted)
                // The user id is read after the writes above. The tracking call pairs it with the
                // default locale's language code, such as "en".
                val userId = (repository.settings as SettingsManager).userId
                UserTracking.identify(userId, Locale.getDefault().language)
            }
            10 -> {
                // Kind 10: nothing is saved when the argument is false.
                val allowed = it as Boolean
                if (allowed) {
                    val notificationsEnabled =
                        (target as NotificationsSettingsFragment).notificationManager.areNotificationsEnabled()
                    val viewModel = payload as NotificationSettingsViewModel
                    // When system notifications are off, the settings are changed before saving.
                    // When they are on, the settings are saved unchanged.
                    if (!notificationsEnabled) {
                        // The first four switches are turned off, the rest keep their defaults.
                        viewModel.settings = viewModel.settings.copy(false, false, false, false)
                    }
                    viewModel.saveSettings()
                }
            }
            11 -> {
                val allowed = it as Boolean
                if (allowed) {
                    val viewModel = payload as NotificationsTroubleshootViewModel
                    // Kind 11: from API level 33, posting notifications needs the
                    // POST_NOTIFICATIONS runtime permission. Below that level, enableNotifications
                    // runs directly.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val fragment = target as NotificationsTroubleshootFragment
                        // If notifications are already enabled for the app, no permission step is
                        // taken.
                        if (fragment.notificationManager.areNotificationsEnabled()) {
                            viewModel.enableNotifications()
                        } else {
                            val activity = fragment.requireActivity()
                            // The fragment becomes the helper's listener before any check, so the
                            // permanently denied call in the last case reaches this fragment.
                            PermissionHelper.listener = fragment
                            // A result of 0 from this call leads straight to onPermissionGranted,
                            // with no request made.
                            if (H.h_2.a(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                                fragment.onPermissionGranted()
                            } else if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                fragment.requestNotificationPermission()
                                PermissionHelper.rationaleShown = true
                            } else if (!PermissionHelper.rationaleShown) {
                                fragment.requestNotificationPermission()
                            } else {
                                PermissionHelper.listener.onPermissionPermanentlyDenied()
                            }
                        }
                    } else {
                        viewModel.enableNotifications()
                    }
                }
            }
            12 -> {
                // Kind 12: the response is only type-checked, and the purchase in target decides
                // what is recorded.
                it as Response<*>
                val purchase = target as PurchaseData
                // A non-null redeem code logs a success event; purchases without one skip it.
                if (purchase.redeemCode != null) {
                    AnalyticsLogger.logEvent("redeem_code_success")
                }
                val dependencies = payload as PaywallDependencies
                // The weldeDex flag marks the churn offer as used. Otherwise that key is left as
                // it was.
                if (purchase.weldeDex) {
                    dependencies.offerStorage.preferences.putBoolean("STORAGE_CHURN_OFFER_USED", true)
                }
                // Premium access is set true whatever the purchase holds, and a
                // PremiumPurchasedEvent is then handed to Qb.d_2.b().f.
                dependencies.settingsManager.storage.setBoolean("STORAGE_HAS_PREMIUM_ACCESS", true)
                Qb.d_2.b().f(PremiumPurchasedEvent())
            }

            else -> {
                // Fallback for every other kind: fills the statistics screen section by section,
                // each section reading its own field of the statistics object.
                val statistics = it as Statistics

                // The trimmed title is set on the collapsing toolbar, and c_2.Q receives the
                // standard and large app bar title dimensions.
                val title = statistics.title.trim()

                val activity = target as StatisticsActivity
                val toolbar = activity.binding.collapsingToolbar
                toolbar.setTitle(title)
                com.bumptech.glide.c_2.Q(
                    toolbar,
                    ResourceUtils.getDimension(toolbar, R.dimen.app_bar_title_standard),
                    ResourceUtils.getDimension(toolbar, R.dimen.app_bar_title_large)
                )

                val chartData = statistics.chart
                val chartView = activity.binding.chart
                // The payload period decides both the x-axis labels and how entries become line
                // data sets further down.
                val period = payload as Period
                val chartBinding = chartView.binding
                // This when has no else, so it compiles only because DateRange, YearMonth and Year
                // cover every Period.
                val labels: List<String> = when (period) {
                    is DateRange -> {
                        // Index 0 of the weekday names is an empty placeholder.
                        val weekDays = DateFormatSymbols(com.bumptech.glide.c_2.A()).shortWeekdays.drop(1)
                        val xAxis = (chartBinding.content as LineChart).xAxis
                        // Seven labels are forced, one per weekday name. Since
                        // java.text.DateFormatSymbols indexes weekdays from Calendar.SUNDAY, the
                        // dropped list starts with Sunday.
                        xAxis.setLabelCount(7, true)
                        (chartBinding.content as LineChart).xAxis.B = true
                        weekDays
                    }
                    is YearMonth -> {
                        // Year and month arrive as strings, so a non-numeric value throws
                        // NumberFormatException. The date starts from today, and Joda clamps the
                        // day when the chosen month is shorter.
                        val dateTime = LocalDate().withYear(Integer.parseInt(period.year))
                            .withMonthOfYear(Integer.parseInt(period.month))
                        val pattern = DateFormat.getBestDateTimePattern(com.bumptech.glide.c_2.A(), "MMdd")
                        // One label per day of that month: month "4" gives 30 labels, and month
                        // "2" gives 28 or 29 depending on the year.
                        val days = (1..dateTime.dayOfMonth().maximumValue).map { num ->
                            dateTime.withDayOfMonth(num).toString(pattern)
                        }
                        val xAxis = (chartBinding.content as LineChart).xAxis
                        // Only five labels are forced across the month, so most day labels stay
                        // hidden.
                        xAxis.setLabelCount(5, true)
                        (chartBinding.content as LineChart).xAxis.B = true
                        days
                    }
                    is Year -> {
                        // Twelve labels are forced across the year, and the label list keeps every
                        // entry of shortMonths.
                        val months = DateFormatSymbols(com.bumptech.glide.c_2.A()).shortMonths.toList()
                        val xAxis = (chartBinding.content as LineChart).xAxis
                        xAxis.setLabelCount(12, true)
                        months
                    }
                }
                val lineChart = chartBinding.content as LineChart
                // Labels and period go to AxisLabelFormatter together.
                lineChart.xAxis.valueFormatter = AxisLabelFormatter(labels, period)

                // The x-axis starts at 0. The left axis spans -0.1 to 4.1, so y values from 0 to 4
                // sit just inside its edges.
                lineChart.xAxis.setAxisMinimum(0.0f)
                lineChart.axisLeft.setAxisMinimum(-0.1f)
                lineChart.axisLeft.setAxisMaximum(4.1f)
                if (chartData != null) {
                    // A chart without moods still gets its data sets. hasNoMoods only adds the
                    // c_2.p0 call on the empty view.
                    if (chartData.hasNoMoods()) {
                        val view = chartBinding.emptyView as FontTextView
                        com.bumptech.glide.c_2.p0(view)
                    }

                    val entries = chartData.entries

                    val lineChart2 = chartBinding.content as LineChart
                    // The x maximum is the last entry index, so 21 entries give 20. With no
                    // entries, maxOf keeps it at 0 instead of -1.
                    lineChart2.xAxis.setAxisMaximum(maxOf(entries.size - 1, 0).toFloat())
                    val sets = when (period) {
                        is DateRange -> {
                            // Entries come in groups of three; a group without any mood starts a new line segment.
                            val defaultDataSet = entries.chunked(3)
                            // The first segment exists before the loop, and each all-empty group
                            // opens the next one. Tracing [mood, null, mood | null, null, null |
                            // mood, mood] puts x 0 and 2 in segment 0, skips to x 6, and puts x 6
                            // and 7 in segment 1.
                            val listOfMoods = arrayListOf<MutableList<Entry>>(ArrayList())
                            var lineIndex = 0
                            var xOffset = 0
                            for (partition in defaultDataSet) {
                                // A trailing group of fewer than three entries never counts as
                                // empty here, even if all its moods are null, because the count
                                // must equal 3.
                                if (partition.filter { entry -> entry.mood == null }.size == 3) {
                                    // x still advances by three for a skipped group, so later
                                    // points keep their positions.
                                    xOffset += 3
                                    lineIndex++
                                    listOfMoods.add(ArrayList())
                                    continue
                                }

                                for (col in partition) {
                                    val mood = col.mood
                                    if (mood != null) {
                                        // The mood's ordinal becomes the y value. A null mood adds
                                        // no point but still takes an x slot.
                                        listOfMoods[lineIndex].add(Entry(xOffset.toFloat(), mood.ordinal.toFloat()))
                                    }
                                    xOffset += 1
                                }
                            }
                            chartView.createDataSets(listOfMoods)
                        }
                        is YearMonth -> chartView.buildDataSets(entries)
                        is Year -> chartView.buildDataSets(entries)
                    }
                    // All sets go into one LineData, and invalidate redraws the chart with it.
                    val lineData = LineData(sets)
                    lineChart2.setData(lineData)
                    lineChart2.invalidate()
                    // UiActionFunction with code 18, the chart binding and the view runs after 100
                    // milliseconds through AnalyticsLogger.postDelayed.
                    AnalyticsLogger.postDelayed(UiActionFunction(chartBinding, 18, chartView), 100L)
                } else {
                    // Without chart data, no x maximum or data is set; only c_2.p0 runs on the
                    // empty view.
                    val fontTextView = chartBinding.emptyView as FontTextView
                    com.bumptech.glide.c_2.p0(fontTextView)
                }


                val dataData = statistics.data
                // Null data leaves the three counters as they were. Otherwise answers go left,
                // notes right and missed days to the centre.
                dataData?.let { data ->
                    val dataBinding = activity.binding.dataView.binding

                    (dataBinding.left as FontTextView).setText(data.answersCount)
                    (dataBinding.right as FontTextView).setText(data.notesCount)
                    (dataBinding.center as FontTextView).setText(data.daysMissed)
                }


                val moodsData = statistics.moods
                val moodsBinding = activity.binding.moodsView.binding
                // Null and empty moods are handled alike. Between the two branches, c_2.M and
                // c_2.p0 swap targets between the list and the empty view, so each call lands on
                // exactly one of them.
                if (moodsData == null || moodsData.isEmpty()) {
                    val recyclerView = moodsBinding.content as RecyclerView
                    com.bumptech.glide.c_2.M(recyclerView)
                    val fontTextView = moodsBinding.emptyView as FontTextView
                    com.bumptech.glide.c_2.p0(fontTextView)
                } else {
                    val fontTextView = moodsBinding.emptyView as FontTextView
                    com.bumptech.glide.c_2.M(fontTextView)
                    // ClinicAdapter gets 1 here, while tags below use 2 with the same show and
                    // hide handling.
                    val layoutId = ClinicAdapter(1, moodsData)
                    val recyclerView = moodsBinding.content as RecyclerView
                    recyclerView.setAdapter(layoutId)
                    com.bumptech.glide.c_2.p0(recyclerView)
                }


                val tagsData = statistics.tags
                val tagsBinding = activity.binding.tagsView.binding
                // Tags repeat the moods pattern: null or empty shows the same handling as an empty
                // mood list.
                if (tagsData == null || tagsData.isEmpty()) {
                    val recyclerView = tagsBinding.content as RecyclerView
                    com.bumptech.glide.c_2.M(recyclerView)
                    val fontTextView = tagsBinding.emptyView as FontTextView
                    com.bumptech.glide.c_2.p0(fontTextView)
                } else {
                    val fontTextView = tagsBinding.emptyView as FontTextView
                    com.bumptech.glide.c_2.M(fontTextView)
                    val layoutId = ClinicAdapter(2, tagsData)
                    val recyclerView = tagsBinding.content as RecyclerView
                    recyclerView.setAdapter(layoutId)
                    com.bumptech.glide.c_2.p0(recyclerView)
                }


                val moodDaytimeData = statistics.moodByDaytime
                // Null daytime data skips this section. Morning binds to the right view, midday to
                // the centre and evening to the left.
                moodDaytimeData?.let { moodDaytime ->
                    val binding = activity.binding.moodDaytimeView.binding

                    (binding.right as StatisticsDaytimeView).bindMood(moodDaytime.morning)
                    (binding.center as StatisticsDaytimeView).bindMood(moodDaytime.midday)
                    (binding.left as StatisticsDaytimeView).bindMood(moodDaytime.evening)
                }


                val insightsData = statistics.insights
                val viewBinding = activity.binding.insightsView.binding
                // Insights follow the same empty handling as moods and tags.
                if (insightsData == null || insightsData.isEmpty()) {
                    val recyclerView = viewBinding.content as RecyclerView
                    com.bumptech.glide.c_2.M(recyclerView)
                    val fontTextView = viewBinding.emptyView as FontTextView
                    com.bumptech.glide.c_2.p0(fontTextView)
                } else {
                    val fontTextView = viewBinding.emptyView as FontTextView
                    com.bumptech.glide.c_2.M(fontTextView)
                    // Items are set on the adapter before it is attached to the list. Each insight
                    // is wrapped in one ModelListItem, so the list keeps the insights' order.
                    val defaultAdapter: ItemAdapter = ModelItemAdapter(ViewHolderFactory(13), activity, null)
                    val data = insightsData.map { insight -> ModelListItem(insight) }

                    defaultAdapter.setItems(data)
                    val viewId = viewBinding.content as RecyclerView
                    viewId.setAdapter(defaultAdapter)

                    com.bumptech.glide.c_2.p0(viewId)
                }
            }
        }
    }
}
