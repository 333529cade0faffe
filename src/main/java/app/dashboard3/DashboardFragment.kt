/*
 * Runs the dashboard screen: a day pager showing the day before, the selected day and, unless that
 * day is today, the day after, with content supplied by DayPlanViewModel. onViewCreated sets up
 * the pager and click handlers and subscribes to the view model's LiveData events, which it routes
 * to date selection, navigation, the date picker and the storage tooltip. Most user actions end in
 * viewModel.refresh for one or more days, and content changes make the whole pager adapter rebind.
 * The page-change callback is attached only between onResume and onPause.
 */
package app.dashboard3

import actions.DashboardActions
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import app.clinic.BaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import datepicker.DateTimePickerSheet
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.dashboard.R
import deeplinks.isInternalLink
import extensions.fragmentViewBinding
import extensions.registerResultLauncher
import extensions.then
import extensions.visible
import insightlist.InsightListFragment
import insights.InsightActionListener
import items.LoadingItem
import javax.inject.Inject
import app.journal.JournalHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import links.LinkNavigator
import livedata.StateLiveData
import navigation.Navigator
import org.joda.time.DateTime
import org.joda.time.LocalDate
import pager.DashboardPagerAdapter
import pager.PageCallback
import picker.PickerMode
import purchase.AppPurchase
import util.formatDay
import util.isToday
import util.trackDetailedEvent
import util.trackEvent

class DashboardFragment : BaseFragment(R.layout.fragment_dashboard), InsightActionListener, DashboardActions {

    internal val binding by fragmentViewBinding(DashboardBinder)
    internal val viewModel: DayPlanViewModel by viewModels()
    private val pagerAdapter by lazy { DashboardPagerAdapter(this) }
    /**
     * Each of these launchers reloads the currently selected day when the screen it launched
     * returns a result.
     */
    internal val insightLauncher = registerResultLauncher { viewModel.refresh(viewModel.selectedDate) }
    private val datePickerLauncher = registerResultLauncher { viewModel.refresh(viewModel.selectedDate) }
    private val storageLauncher = registerResultLauncher { viewModel.refresh(viewModel.selectedDate) }
    private val settingsLauncher = registerResultLauncher { viewModel.refresh(viewModel.selectedDate) }
    /**
     * Created lazily because requireContext needs an attached fragment; every emission reloads the
     * selected day.
     */
    private val stateHolder by lazy { StateLiveData(requireContext()) }

    private var hasPendingUpdate = false
    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onResume registers it.
     */
    private lateinit var pageCallback: PageCallback

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var linkNavigator: LinkNavigator

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {

        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            pageCallback = PageCallback(dashboardPager, pagerAdapter) { updateHeader(it) }
            // With swiping disabled, the visible page changes only when code sets currentItem or
            // replaces the pages.
            dashboardPager.isUserInputEnabled = false
            // With three pages and the middle one current, this keeps both neighbours laid out.
            dashboardPager.offscreenPageLimit = 1
            dashboardPager.adapter = pagerAdapter

            updatePagerDays(LocalDate())
            // Index 1 is the start date, because updatePagerDays always puts the previous day at
            // index 0.
            dashboardPager.currentItem = 1

            calendarIcon.setOnClickListener { openDatePicker() }

            promoStorageTooltip.closeIcon.setOnClickListener { updateStorageTooltip() }

            insightsIcon.setOnClickListener { openInsightList("home") }

            btnSelectToday.apply {

                setOnClickListener { selectDate(LocalDate()) }
                // Dimmed because the screen starts on today; updateHeader recomputes this for
                // later dates.
                alpha = 0.4f
            }

            promoStorageTooltip.calendarTooltip.apply {

                // Shown only while the stored flag is false; the default of true keeps it hidden
                // when nothing is stored.
                visible = !viewModel.repository.settings.preferences.getBoolean("STORAGE_TOOLTIP_CLOSED", true)
            }

            viewModel.run {

                // Forwards the latest day content on the main thread, dropping a still pending update
                val scope = CoroutineScope(Dispatchers.Main)
                val latestContent = MediatorLiveData<Any?>()
                var job: Job? = null
                latestContent.addSource(dayContent) {
                    job?.cancel()
                    job = scope.launch { latestContent.value = dayContent.value }
                }
                // The emitted value is ignored; any change rebinds every page of the adapter.
                latestContent.observe(viewLifecycleOwner) { pagerAdapter.notifyDataSetChanged() }

                stateHolder.observe(viewLifecycleOwner) { refresh(selectedDate) }
                errorState.observe(viewLifecycleOwner) { errorView.visible = it }
                insightListEvent.observe(viewLifecycleOwner) { openInsightList(it) }
                journalHistoryEvent.observe(viewLifecycleOwner) { openJournalHistory(it) }
                datePickerEvent.observe(viewLifecycleOwner) { openDatePicker() }
                tooltipEvent.observe(viewLifecycleOwner) { updateStorageTooltip() }
                selectDateEvent.observe(viewLifecycleOwner) { selectDate(it) }
                // Resets the pages to loading placeholders around the selected date without
                // changing currentItem.
                reloadEvent.observe(viewLifecycleOwner) { updatePagerDays(selectedDate) }

                val today = LocalDate()
                updateHeader(today)
                // Today and yesterday are loaded because the starting pager has only those two
                // pages and no page after today.
                refresh(today)
                refresh(today.minusDays(1))
            }
        }
    }

    override fun onResume() {

        super.onResume()

        binding.dashboardPager.registerOnPageChangeCallback(pageCallback)
    }

    override fun onPause() {

        // Unregistered before super.onPause, so page changes while paused do not update the
        // header.
        binding.dashboardPager.unregisterOnPageChangeCallback(pageCallback)
        super.onPause()
    }

    fun openDatePicker() {

        val currentDate = this.viewModel.selectedDate
        // Keeps the current time of day but replaces the date with the selected one, so the picker
        // opens on that day.
        val currentDateTime = DateTime().withDate(
                currentDate.year,
                currentDate.monthOfYear,
                currentDate.dayOfMonth
        )

        // If the fragment is no longer attached to an activity, no picker is shown.
        activity?.let {

            DateTimePickerSheet(
                    null,
                    currentDateTime,
                    null,
                    false,
                    mode = PickerMode.DATE
            ).then(it, datePickerLauncher)
        }
    }

    private fun selectDate( date: LocalDate ) {

        viewModel.run {

            // updateHeader runs before selectedDate is assigned, so its screen-view event uses the
            // previous selection for the today or past suffix.
            updatePagerDays(date)
            updateHeader(date)
            hasSelectedDate = true
            selectedDate = date
            // loadedDays is rebuilt with empty placeholders for exactly the days the pager now
            // shows: two entries when the date is today, three otherwise.
            loadedDays.clear()
            loadedDays[selectedDate.minusDays(1)] = emptyList()
            loadedDays[selectedDate] = emptyList()
            if (!selectedDate.isToday()) {
                loadedDays[selectedDate.plusDays(1)] = emptyList()
            }
            // Iterates over a copy of the entries, so any change refresh makes to loadedDays
            // cannot disturb the loop.
            for ((day, _) in loadedDays.toList()) {
                refresh(day)
            }
        }
    }

    /**
     * Shows the day before, the given day and, unless it is today, the day after.
     */
    private fun updatePagerDays( startDate: LocalDate ) {

        // Each page starts with a single LoadingItem. For today, the null third entry is filtered
        // out, giving the pages yesterday and today; for any past date there are three pages.
        pagerAdapter.setPages(
                listOf(
                        startDate.minusDays(1) to listOf(LoadingItem()),
                        startDate to listOf(LoadingItem()),
                        if (!startDate.isToday()) {
                            startDate.plusDays(1) to listOf(LoadingItem())
                        } else {
                            null
                        }
                ).filterNotNull()
        )
    }

    internal fun updateHeader( date: LocalDate ) {

        binding.apply {

            // Every header change, from the page callback or from date selection, logs a screen
            // view.
            trackScreenView()

            dateDescription.text = date.formatDay()
            // The today button is dimmed while today is shown and fully opaque otherwise.
            btnSelectToday.alpha = if (date.isToday()) 0.4f else 1f
        }
    }

    fun trackScreenView() {

        var screenName = "home"
        val screenClass = "DashboardFragment"

        // The suffix comes from viewModel.selectedDate and not from a date passed to updateHeader,
        // giving either "home_today" or "home_past".
        screenName += when {

            viewModel.selectedDate.isToday() -> "_today"
            else -> "_past"
        }

        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {

            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }
    }

    private fun openInsightList( source: String ) {

        trackEvent("insight_list_open", "insight_list_source", source)

        (navigator as MainActivity).showFragment(InsightListFragment())
    }

    fun openJournalHistory( source: String ) {

        trackDetailedEvent(
                "journal_history_open",
                "journal_history_source",
                source,
                "journal_history_day",
                when {

                    viewModel.selectedDate.isToday() -> "today"
                    else -> "past_day"
                }
        )

        (navigator as MainActivity).showFragment(
                JournalHistoryFragment().apply {

                    // The date is passed as a Serializable under "SELECTED_DATE"; Joda's LocalDate
                    // implements Serializable.
                    arguments = Bundle().apply { putSerializable("SELECTED_DATE", viewModel.selectedDate) }
                }
        )
    }

    fun updateStorageTooltip() {

        viewModel.repository.settings.preferences.putBoolean("STORAGE_TOOLTIP_CLOSED", true)

        binding.promoStorageTooltip.calendarTooltip.apply {

            // Reads back the flag stored just above, so the tooltip hides once it has been closed.
            visible = !viewModel.repository.settings.preferences.getBoolean("STORAGE_TOOLTIP_CLOSED", true)
        }
    }

    override fun onInsightClicked(
        deeplink: String,
        insightId: String,
        fromFooter: Boolean
    ) {

        // Footer clicks open the "insight" purchase flow instead of following the deeplink.
        if (fromFooter) {

            activity?.let {

                AppPurchase("insight").open(it, null)
            }

        } else {

            // Only internal links mark the insight as read; external links are opened without
            // marking.
            if (deeplink.isInternalLink()) {

                viewModel.markInsightRead(insightId)
            }

            // The link source records whether the selected day is today ("home_today") or a past
            // day ("home_past").
            linkNavigator.openLink(deeplink, if (viewModel.selectedDate.isToday()) "home_today" else "home_past")
        }
    }

    companion object
}
