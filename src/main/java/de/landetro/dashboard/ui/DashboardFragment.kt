/*
 * Shows a day-by-day dashboard in a ViewPager2 whose adapter holds a small window of days, each
 * day paired with a list of items supplied by DashboardViewModel. onViewCreated prepares the views
 * and pager first, then observes the view model: debounced day lists go to setList, and one-shot
 * Boolean or value signals open screens, popups or the paywall. The arrow buttons, the calendar
 * result, refreshDashboard and showToday all change viewModel.currentDate, and that date drives
 * the header text, the analytics source labels and which page is shown. Clicks on dashboard items
 * come back through the two listener interfaces and are routed to the navigators or to result
 * launchers, whose results are passed back to the view model. The fragment and the view model
 * share currentDate, refreshPager and dashboardItemList, so each of these is updated before the
 * pager is moved or new data is fetched.
 */
package de.landetro.dashboard.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.data.CheckConnectionLiveData
import de.landetro.common.extensions.debounce
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.isNetworkReachable
import de.landetro.common.extensions.isNotInsight
import de.landetro.common.extensions.show
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.ModuleNavigator
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.recyclerview.LoadingItemBig
import de.landetro.common.view.viewBinding
import de.landetro.core.data.api.ErrorType
import de.landetro.core.extensions.delay
import de.landetro.core.extensions.isToday
import de.landetro.core.extensions.resultLauncher
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.FragmentDashboardBinding
import de.landetro.dashboard.extensions.dashboardDateFormat
import de.landetro.dashboard.model.Exercise
import de.landetro.dashboard.model.RemoteInfoObject
import de.landetro.dashboard.model.Snack
import de.landetro.dashboard.ui.calendar.CalendarActivity
import de.landetro.dashboard.ui.journal.JournalHistoryFragment
import de.landetro.dashboard.ui.recyclerview.DashboardDayPageCallback
import de.landetro.dashboard.ui.recyclerview.DashboardDaysAdapter
import de.landetro.dashboard.ui.recyclerview.DashboardTypeFactoryImpl
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivityArgs
import de.landetro.insights.ui.insights.InsightsListFragment
import de.landetro.insights.ui.list.InsightsItemClickListener
import de.landetro.gallalix.data.Questions
import de.landetro.gallalix.alsavia.AlsaviaMode
import de.landetro.gallalix.gallalix.GallalixActivityArgs
import de.landetro.paywall.data.DiscountOffer
import de.landetro.paywall.data.OfferType
import de.landetro.paywall.data.toWeldeDex
import de.landetro.paywall.presentation.PricingActivityArgs
import de.landetro.paywall.presentation.churn.WeldeDexDialog
import de.landetro.results.ui.generator.ResultGeneratorActivityArgs
import de.landetro.thirdpartytracking.AppsFlyerUtils
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Implements both item-click interfaces so that the days adapter can be handed this fragment as
 * its single click listener.
 */
@AndroidEntryPoint
class DashboardFragment :
    Hilt_DashboardFragment(R.layout.fragment_dashboard),
    DashboardItemClickListener,
    InsightsItemClickListener {

    @Inject
    lateinit var linkNavigator: LinkNavigator

    @Inject
    lateinit var navigator: ModuleNavigator

    /**
     * Assigned in setup(binding) during onViewCreated, which runs before onResume registers the
     * callback, so it is initialised by the time it is used.
     */
    private lateinit var pageCallback: DashboardDayPageCallback

    /**
     * Set from outside the fragment; showPaywall acts only while this is true and then clears it,
     * so each time it is set, at most one onboarding paywall opens.
     */
    var showOnboardingPaywall = false

    private val binding: FragmentDashboardBinding by viewBinding { FragmentDashboardBinding.bind(it) }

    private val viewModel: DashboardViewModel by viewModels()

    /**
     * Lazy because dimen needs the fragment to be attached; the same decoration is passed into the
     * days adapter.
     */
    private val decoration by lazy {
        VerticalSpaceItemDecoration(dimen(R.dimen.content_margin), addTopSpacing = true, addBottomSpacing = true)
    }

    /**
     * The adapter receives this fragment as its listener, so every item click lands in one of the
     * overrides below.
     */
    private val daysAdapter by lazy {
        DashboardDaysAdapter(DashboardTypeFactoryImpl(), this, decoration)
    }

    /**
     * Each launcher forwards its ActivityResult: a picked date goes to handleNewRequestDate, and
     * the others go straight to the matching view-model method.
     */
    private val dateRequest = resultLauncher { handleNewRequestDate(it) }

    private val moodRequest = resultLauncher { viewModel.moodResult(it) }

    private val remoteInfoRequest = resultLauncher { viewModel.remoteInfo(it) }

    private val resultGeneratorRequest = resultLauncher { viewModel.resultGeneratorResult(it) }

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached, which is true by
     * the time setup(viewModel) first reads it.
     */
    private val checkConnection by lazy { CheckConnectionLiveData(requireActivity().application) }

    /**
     * The binding setup must come first: it assigns pageCallback and the adapter, and
     * setup(viewModel) then writes the date header through the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding)
        setup(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // The page callback is registered only while the fragment is resumed and is removed again
        // in onPause.
        binding.dashboardPager.registerOnPageChangeCallback(pageCallback)
    }

    override fun onPause() {
        binding.dashboardPager.unregisterOnPageChangeCallback(pageCallback)
        super.onPause()
    }

    private fun setup(viewModel: DashboardViewModel) {
        // The day list goes through the debounce extension with a 500 ms window on the main
        // dispatcher before it reaches setList.
        val data = viewModel.dashboardDays.debounce(500L, CoroutineScope(Dispatchers.Main))
        data.observe(viewLifecycleOwner, { setList(it) })

        // A false connection status hides the pager and shows the error view; a true status
        // changes nothing here, because setList is what brings the pager back.
        checkConnection.observe(viewLifecycleOwner) { status ->
            if (!status) showErrorView(ErrorType.ConnectionError(Throwable()))
        }

        viewModel.trackAnswerQuestion.observe(
            viewLifecycleOwner,
            {
                // Only true values act; false emissions are ignored by this observer and by the
                // Boolean observers below.
                if (it) context?.let { context -> AppsFlyerUtils.trackAnswerQuestions(context) }
            }
        )

        viewModel.selmevo.observe(
            viewLifecycleOwner,
            {
                if (it) openSelmevo()
            }
        )

        viewModel.resultGeneratorSessionId.observe(
            viewLifecycleOwner,
            { openResultGenerator(it) }
        )

        viewModel.resultDeeplink.observe(
            viewLifecycleOwner,
            { linkNavigator.handleUrl(it) }
        )

        viewModel.noResultPopup.observe(
            viewLifecycleOwner,
            {
                if (it) showNoResultPopup()
            }
        )

        viewModel.reviewPopup.observe(
            viewLifecycleOwner,
            {
                if (it) showReviewPopup()
            }
        )

        viewModel.openPaywall.observe(
            viewLifecycleOwner,
            {
                if (it) showPaywall()
            }
        )

        // Loads today and yesterday, which match the two pages that fillPager(LocalDate()) created
        // in setup(binding).
        val date = LocalDate()
        handleNewDate(date)
        viewModel.fetchWidgets(date)
        viewModel.fetchWidgets(date.minusDays(1))
    }

    private fun setup(binding: FragmentDashboardBinding) {
        pageCallback =
            DashboardDayPageCallback(
                binding.dashboardPager,
                daysAdapter,
                {
                    // A loading placeholder is stored for the date before fetching, so the page
                    // shows a spinner instead of stale or missing items.
                    viewModel.dashboardItemList[it] = listOf(LoadingItemBig())
                    viewModel.fetchWidgets(it)
                }
            )

        // Swiping is disabled, so the page can only change through the arrow buttons and code,
        // which keeps currentDate in step with the visible page.
        binding.dashboardPager.isUserInputEnabled = false
        binding.dashboardPager.offscreenPageLimit = 1
        binding.dashboardPager.adapter = daysAdapter
        fillPager(LocalDate())
        // fillPager(today) builds [yesterday, today], so index 1 is today.
        binding.dashboardPager.currentItem = 1

        binding.calendar.setOnClickListener {
            val intent = Intent(context, CalendarActivity::class.java)
            // The calendar receives the current date and returns the picked one under the same
            // key, which handleNewRequestDate reads.
            intent.putExtra("DATE_KEY", viewModel.currentDate)
            dateRequest.launch(intent)
        }

        binding.tooltip.closeTooltip.setOnClickListener {
            closeTooltip()
        }

        binding.previousDate.setOnClickListener {
            showPreviousDatePage()
        }

        binding.nextDate.setOnClickListener {
            showNextDatePage()
        }

        // The start date is today, so the next arrow begins dimmed; handleNewDate updates it on
        // every later date change.
        binding.nextDate.alpha = .4f

        binding.tooltip.calendarTooltip.handleVisibility(viewModel.showTooltip())
    }

    /**
     * When the view model has set refreshPager, the pager is repositioned once after the new list
     * is submitted, and the flag is cleared so that later emissions do not move it again.
     */
    private fun setList(items: List<Pair<LocalDate, List<ListItemType>>>) {
        // Reads the binding delegate once into a local for the rest of the method.
        val binding = binding
        navigator.checkNotificationIntent()
        daysAdapter.submitList(items)
        binding.run {
            if (viewModel.refreshPager) {
                // For today the pager moves one page forward from where it is; for a past date it
                // jumps to index 1, the middle of [d-1, d, d+1], after 200 ms and without
                // animation.
                if (viewModel.currentDate.isToday()) changePage(1) else delay({
                    dashboardPager.setCurrentItem(1, false)
                }, 200L)
                viewModel.refreshPager = false
            }
            // The error view is hidden only while the network is reachable, so an offline error
            // stays visible even when new data arrives.
            if (requireContext().isNetworkReachable()) {
                dashboardPager.show()
                errorView.hide()
            }
        }
    }

    private fun handleNewRequestDate(result: ActivityResult) {
        // Cancelled results and missing or non-LocalDate extras are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.apply {
                // From API 33 the type-checked getSerializableExtra overload is used; older
                // versions use the deprecated call with a safe cast.
                val newDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra("DATE_KEY", LocalDate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializableExtra("DATE_KEY") as? LocalDate
                }
                if (newDate != null) refreshPager(newDate)
            }
        }
    }

    /**
     * trackScreen reads viewModel.currentDate rather than newDate, so the screen name reflects
     * whatever date the view model holds when this runs.
     */
    private fun handleNewDate(newDate: LocalDate) {
        binding.run {
            trackScreen()
            date.text = newDate.dashboardDateFormat()
            // The next arrow is dimmed on today because showNextDatePage refuses dates after
            // today.
            nextDate.alpha = if (newDate.isToday()) .4f else 1f
        }
    }

    /**
     * Updates currentDate, the header and the widgets first, then moves the pager one page back.
     */
    private fun showPreviousDatePage() {
        FirebaseAnalyticsUtils.event("previous_day_change")
        val date = viewModel.currentDate.minusDays(1)
        viewModel.currentDate = date
        handleNewDate(date)
        checkNetworkAndRefreshWidget()
        changePage(-1)
    }

    private fun showNextDatePage() {
        val date = viewModel.currentDate.plusDays(1)
        // Example: on today, plusDays(1) is tomorrow, which is after LocalDate(), so the method
        // returns before logging any event or changing anything.
        if (date.isAfter(LocalDate())) return
        FirebaseAnalyticsUtils.event("next_day_change")
        viewModel.currentDate = date
        handleNewDate(date)
        checkNetworkAndRefreshWidget()
        changePage(1)
    }

    /**
     * A relative move: -1 or +1 from the current index.
     */
    private fun changePage(page: Int) {
        binding.dashboardPager.run { currentItem += page }
    }

    /**
     * Widgets are refreshed only when the network is reachable; offline, nothing is requested.
     */
    private fun checkNetworkAndRefreshWidget() {
        if (requireContext().isNetworkReachable()) {
            viewModel.refreshWidgetDetailsWithNewDay(viewModel.currentDate)
        }
    }

    override fun onAnswerClicked(questions: Questions?, yesClicked: Boolean?, isSessionReset: Boolean) {
        openAddGallalix(questions, null, yesClicked, isSessionReset)
    }

    override fun onHistoryCardClicked(source: String) {
        journalHistoryOpenEvent(source)
        openJournalHistory()
    }

    override fun onInsightHeadlineClicked() {
        insightsListOpenEvent("headline")
    }

    override fun onInsightEmptyCardClicked() {
        insightsListOpenEvent("card")
    }

    /**
     * A locked insight opens pricing tagged "insight"; otherwise the view model is told about the
     * insight only when the link is not an insight link, and the link is then opened with a
     * home_today or home_past source.
     */
    override fun onInsightClicked(deeplink: String, insightId: String, isLocked: Boolean) {
        if (isLocked) activity?.let {
            PricingActivityArgs("insight").launch(it)
        } else {
            if (deeplink.isNotInsight()) viewModel.openInsight(insightId)
            linkNavigator.handleUrl(deeplink, if (viewModel.currentDate.isToday()) "home_today" else "home_past")
        }
    }

    override fun onRetryClicked() {
        viewModel.checkWidgetErrors()
    }

    override fun onDiscountOfferClicked(offer: DiscountOffer) {
        // A churn offer opens its dialog only when toWeldeDex returns non-null; a discount offer
        // always logs an event and opens pricing.
        when (offer.type) {
            OfferType.CHURN -> {
                val weldeDex = offer.toWeldeDex()
                if (weldeDex != null) {
                    FirebaseAnalyticsUtils.event("promotion_card_open", "promotion_type", "churn")
                    WeldeDexDialog.newInstance(weldeDex).show(childFragmentManager, null)
                }
            }
            OfferType.DISCOUNT -> {
                FirebaseAnalyticsUtils.event("promotion_card_open", "promotion_id", offer.id, "promotion_type", "intro")
                activity?.let { PricingActivityArgs("promotion_intro").launch(it) }
            }
        }
    }

    override fun onDiscountOfferClose(offer: DiscountOffer) {
        viewModel.closeDiscountOffer(viewModel.currentDate, offer)
    }

    override fun onRemoteInfoClicked(remoteInfoObject: RemoteInfoObject) {
        activity?.let {
            FirebaseAnalyticsUtils.event("message_open")
            RemoteInfoActivityArgs(remoteInfoObject).requestLaunch(it, remoteInfoRequest)
        }
    }

    override fun onCourseHeadlineClicked() {
        navigator.openDiscoverTab()
    }

    override fun onCourseClicked(courseDeeplink: String) {
        // Past days are tagged "past_day" here and in the exercise and snack handlers, while
        // insights use "home_past".
        linkNavigator.handleUrl(courseDeeplink, if (viewModel.currentDate.isToday()) "home_today" else "past_day")
    }

    override fun onExerciseClicked(exercise: Exercise, courseId: Int) {
        val source = if (viewModel.currentDate.isToday()) "home_today" else "past_day"
        // Unavailable exercises open the course paywall instead.
        if (exercise.isAvailable) {
            linkNavigator.openExercise(exercise.id.toString(), courseId = courseId.toString(), source = source, type = "chapter", exerciseSessionId = exercise.sessionId)
        } else {
            linkNavigator.openPaywall("course")
        }
    }

    override fun onSnackClicked(snack: Snack) {
        val source = if (viewModel.currentDate.isToday()) "home_today" else "past_day"
        if (snack.isAvailable) {
            linkNavigator.openExercise(snack.id.toString(), source = source, type = snack.category.tag, exerciseSessionId = snack.sessionId)
        } else {
            linkNavigator.openPaywall("snack")
        }
    }

    override fun onAddMoodClicked() {
        val currentDate = viewModel.currentDate
        // Builds a DateTime at the current time of day, with the date replaced by the selected
        // dashboard date.
        openAddGallalix(null, DateTime().withDate(currentDate.year, currentDate.monthOfYear, currentDate.dayOfMonth), null, false)
    }

    /**
     * The result of the mood screen returns through moodRequest to viewModel.moodResult.
     */
    private fun openAddGallalix(questions: Questions?, date: DateTime?, yesClicked: Boolean?, isSessionReset: Boolean) {
        activity?.let {
            GallalixActivityArgs(questions, date, yesClicked, isSessionReset, mode = AlsaviaMode.Add).requestLaunch(it, moodRequest)
        }
    }

    private fun openJournalHistory() {
        navigator.openModuleFragment(JournalHistoryFragment.newInstance(viewModel.currentDate))
    }

    private fun journalHistoryOpenEvent(source: String) {
        FirebaseAnalyticsUtils.event(
            "journal_history_open",
            "journal_history_source", source,
            "journal_history_day", if (viewModel.currentDate.isToday()) "today" else "past_day"
        )
    }

    private fun insightsListOpenEvent(source: String) {
        FirebaseAnalyticsUtils.event("insight_list_open", "insight_list_source", source)
        navigator.openModuleFragment(InsightsListFragment.newInstance())
    }

    /**
     * The retry button does nothing while offline; once the network is reachable it restores the
     * pager.
     */
    private fun showErrorView(error: ErrorType) {
        binding.dashboardPager.hide()
        binding.errorView.show()
        binding.errorView.configure(error)
        binding.errorView.retry {
            if (requireContext().isNetworkReachable()) retryError()
        }
    }

    /**
     * Makes sure a placeholder exists for the current date, swaps the error view back for the
     * pager, and refetches that date.
     */
    private fun retryError() {
        handleEmptyList()
        binding.dashboardPager.show()
        binding.errorView.hide()
        viewModel.fetchWidgets(viewModel.currentDate)
    }

    /**
     * A placeholder is inserted and the days are re-emitted only when the current date has no list
     * or an empty one; an existing list is left as it is.
     */
    private fun handleEmptyList() {
        val currentSearchList = viewModel.dashboardItemList[viewModel.currentDate]
        if (currentSearchList.isNullOrEmpty()) {
            viewModel.dashboardItemList[viewModel.currentDate] = listOf(LoadingItemBig())
            viewModel.refreshDays()
        }
    }

    /**
     * Both refreshes default to today without a loading state.
     */
    fun refreshJournalAndInsight(date: LocalDate = LocalDate(), showLoading: Boolean = false) = run {
        viewModel.getJournalDetail(date, showLoading)
        viewModel.getInsightDetails(date, showLoading)
    }

    /**
     * If today is later than appOpenedDate, the pager is rebuilt around the new today; otherwise,
     * when today is being viewed, it jumps to the last page and reloads the journal. Example:
     * opened on one day and refreshed the next, the first branch runs; viewing a past day on the
     * same day, nothing happens.
     */
    fun refreshDashboard() {
        if (!isViewAvailable) return
        val date = LocalDate()
        when {
            date > viewModel.appOpenedDate -> refreshPager(date)
            viewModel.currentDate.isToday() -> {
                binding.dashboardPager.setCurrentItem(daysAdapter.itemCount - 1, false)
                viewModel.getJournalDetail(date)
            }
        }
    }

    /**
     * If checkQuestions(true) passes, the question flow opens and openQuestion is cleared;
     * otherwise only the journal for the current date is reloaded.
     */
    fun showQuestion() {
        if (viewModel.checkQuestions(true)) {
            openAddGallalix(viewModel.questions, null, null, false)
            viewModel.openQuestion = false
        } else {
            viewModel.getJournalDetail(viewModel.currentDate)
        }
    }

    fun closeTooltip() {
        viewModel.closeTooltip()
        binding.tooltip.calendarTooltip.handleVisibility(viewModel.showTooltip())
    }

    /**
     * Returns immediately when today is already shown, so the pager is not rebuilt.
     */
    fun showToday() {
        if (viewModel.currentDate.isToday()) return
        refreshPager(LocalDate())
    }

    /**
     * Sets refreshPager before asking the view model to reload, so the next setList call
     * repositions the pager onto the new window.
     */
    private fun refreshPager(date: LocalDate) {
        fillPager(date)
        handleNewDate(date)
        viewModel.run {
            refreshPager = true
            currentDate = date
            refreshPager()
        }
    }

    /**
     * Example: for a date two days ago the window is [d-1, d, d+1]; for today it is only
     * [yesterday, today], since no page after today is allowed.
     */
    private fun fillPager(date: LocalDate) {
        daysAdapter.submitList(ArrayList<Pair<LocalDate, List<ListItemType>>>().apply {
            add(Pair(date.minusDays(1), listOf(LoadingItemBig())))
            add(Pair(date, listOf(LoadingItemBig())))
            if (!date.isToday()) add(Pair(date.plusDays(1), listOf(LoadingItemBig())))
        })
    }

    private fun openSelmevo() = linkNavigator.openSelmevo()

    private fun openResultGenerator(sessionId: String) {
        context?.let { ResultGeneratorActivityArgs(sessionId).requestLaunch(it, resultGeneratorRequest) }
    }

    private fun showNoResultPopup() {
        context?.let {
            PopupDialog.Builder(it)
                .title(R.string.popup_resultGenerationFailure_title)
                .description(R.string.popup_resultGenerationFailure_details)
                .actionText(PopupAction.PRIMARY, R.string.button_text_okay)
                .build()
                .show()
        }
    }

    private fun showReviewPopup() {
        context?.let { context ->
            getReviewPopup(context) { _, popupAction ->
                if (popupAction == PopupAction.SECONDARY) {
                    viewModel.saveReview()
                    linkNavigator.openGooglePlay(context.packageName)
                }
            }.build()
                .show()
        }
    }

    /**
     * Posts false to openPaywall and clears the flag before navigating, so a repeated emission
     * does not open the paywall twice.
     */
    private fun showPaywall() {
        if (showOnboardingPaywall) {
            viewModel.openPaywall.postValue(false)
            showOnboardingPaywall = false
            FirebaseAnalyticsUtils.event("onboarding_go_premium_screen")
            linkNavigator.openPaywall(location = "onboarding")
        }
    }

    fun trackScreen() {
        FirebaseAnalyticsUtils.screen(if (viewModel.currentDate.isToday()) "home_today" else "home_past", "DashboardFragment")
    }

    /**
     * The review action uses the SECONDARY slot with primary styling, and "later" uses the PRIMARY
     * slot with secondary styling; both share one callback, which showReviewPopup checks for
     * SECONDARY.
     */
    private fun getReviewPopup(context: Context, callback: (PopupDialog, PopupAction) -> Unit): PopupDialog.Builder {
        return PopupDialog.Builder(context)
            .title(R.string.review_popup_title)
            .description(R.string.review_popup_details)
            .actionText(PopupAction.SECONDARY, R.string.review_popup_button_review).actionCallback(PopupAction.SECONDARY, callback)
            .actionStyle(PopupAction.SECONDARY, PopupAction.Style.PRIMARY)
            .actionText(PopupAction.PRIMARY, R.string.review_popup_button_later).actionCallback(PopupAction.PRIMARY, callback)
            .actionStyle(PopupAction.PRIMARY, PopupAction.Style.SECONDARY)
    }

    override fun shouldHideToolbar() = true

    companion object {

        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }
}
