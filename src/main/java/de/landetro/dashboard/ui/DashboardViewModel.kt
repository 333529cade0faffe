/*
 * Builds the widget lists for each day of a dashboard pager and publishes them as date/list pairs
 * sorted by date. For each day, a list of loading placeholders is built from the widget
 * configuration. Today's configuration comes from the repository and past days use the manager's
 * list. Each placeholder then starts its own repository request, whose result fills in the item or
 * removes it. Every update copies the day's list, edits the copy, stores it back in
 * dashboardItemList and calls refreshDays. Journal and insight errors are kept per date for
 * retries, and EventBus events registered in init trigger refreshes for currentDate.
 */
package de.landetro.dashboard.ui

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import de.landetro.common.data.LoggedIn
import de.landetro.common.data.OtpVerified
import de.landetro.common.data.User
import de.landetro.common.extensions.toServerDate
import de.landetro.common.model.RefreshCourse
import de.landetro.common.model.RefreshSnack
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.recyclerview.LoadingItemBig
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.core.extensions.isToday
import de.landetro.dashboard.api.WidgetManager
import de.landetro.dashboard.extensions.toQuestions
import de.landetro.dashboard.model.Courses
import de.landetro.dashboard.model.JournalDetails
import de.landetro.dashboard.model.RemoteInfoObject
import de.landetro.dashboard.model.SnackList
import de.landetro.dashboard.model.WidgetResponseItem
import de.landetro.dashboard.model.WidgetType
import de.landetro.dashboard.repository.DashboardRepository
import de.landetro.dashboard.ui.recyclerview.model.CourseWidgetItem
import de.landetro.dashboard.ui.recyclerview.model.DiscountOfferWidgetItem
import de.landetro.dashboard.ui.recyclerview.model.InsightWidgetItem
import de.landetro.dashboard.ui.recyclerview.model.JournalWidgetItem
import de.landetro.dashboard.ui.recyclerview.model.MoodListItem
import de.landetro.dashboard.ui.recyclerview.model.RemoteInfoWidgetItem
import de.landetro.dashboard.ui.recyclerview.model.SnackWidgetItem
import de.landetro.insights.data.InsightsList
import de.landetro.insights.data.RefreshInsights
import de.landetro.insights.repository.InsightsRepository
import de.landetro.gallalix.data.Feedback
import de.landetro.gallalix.data.FeedbackPopupType
import de.landetro.gallalix.data.Questions
import de.landetro.paywall.data.DiscountOffer
import de.landetro.paywall.data.OfferType
import de.landetro.paywall.data.PromoFeatures
import de.landetro.paywall.data.PromoGoogleOffer
import de.landetro.paywall.data.filterWithOffers
import de.landetro.paywall.data.repository.ProductPurchased
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase
import de.landetro.paywall.domain.repository.ProductsRepository
import io.reactivex.rxjava3.observers.DisposableObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import timber.log.Timber

class DashboardViewModel @Inject constructor(
    private val user: User,
    private val commonUser: User,
    private val features: PromoFeatures,
    private val repository: DashboardRepository,
    private val manager: WidgetManager,
    private val productsRepository: ProductsRepository,
    private val insightsRepository: InsightsRepository,
    private val getOfferProducts: GetOfferProductsUseCase
) : ViewModel() {

    /**
     * Store product details from the first successful GetOffersProductsObserver.onNext. Once this
     * is set, handleGoogleOffers reuses it for later discount offers instead of asking the store
     * again.
     */
    private var offers: List<ProductDetails>? = null

    /**
     * Sorted snapshot of dashboardItemList that refreshDays rebuilds. Each page of the pager is
     * one date with its items.
     */
    val dashboardDays: MutableLiveData<List<Pair<LocalDate, List<ListItemType>>>> = MutableLiveData()
    /**
     * The source of truth for each day's items. Updates replace a day's list with an edited copy
     * from currentItems instead of changing the stored list in place.
     */
    val dashboardItemList: MutableMap<LocalDate, List<ListItemType>> = mutableMapOf()

    /**
     * The day that moodResult, remoteInfo, checkWidgetErrors, refreshPager and the EventBus
     * handlers work on.
     */
    var currentDate: LocalDate = LocalDate()

    val appOpenedDate: LocalDate = LocalDate()
    var refreshPager = false
    /**
     * The last journal error for each date, cleared when that date loads without error.
     * checkWidgetErrors uses it to retry only failed days.
     */
    private val journalErrors: MutableMap<LocalDate, ErrorType> = mutableMapOf()
    private val insightErrors: MutableMap<LocalDate, ErrorType> = mutableMapOf()

    /**
     * Overwritten by every journal update for any date, so it holds the current block of whichever
     * day's journal was handled last. It is null when that block is missing.
     */
    var questions: Questions? = null
    /**
     * A one-shot flag. checkQuestions sets it, the next JournalWidgetItem copies it, and
     * setJournalDetails then resets it to false.
     */
    var openQuestion = false

    val trackAnswerQuestion = MutableLiveData<Boolean>()
    val selmevo = MutableLiveData<Boolean>()
    val resultGeneratorSessionId = MutableLiveData<String>()
    val resultDeeplink = MutableLiveData<String>()
    val noResultPopup = MutableLiveData<Boolean>()
    val reviewPopup = MutableLiveData<Boolean>()
    val openPaywall = MutableLiveData<Boolean>()

    /**
     * EventBus throws when a subscriber registers twice, hence the guard. onCleared unregisters
     * with the same check.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Yesterday and today start with a single LoadingItemBig, so the pager has two pages
        // before any data arrives. prepareWidgetList treats a list that begins with LoadingItemBig
        // as not yet loaded.
        val today = LocalDate()
        dashboardItemList[today.minusDays(1)] = listOf(LoadingItemBig())
        dashboardItemList[today] = listOf(LoadingItemBig())
    }

    /**
     * Rebuilds the page window around currentDate. There is always the day before and the day
     * itself, plus the next day only when currentDate is not today, so no page goes past today.
     * For example, currentDate three days ago gives entries for four, three and two days ago. The
     * empty lists make prepareWidgetList build each day from scratch.
     */
    fun refreshPager() {
        dashboardItemList.clear()
        dashboardItemList[currentDate.minusDays(1)] = emptyList()
        dashboardItemList[currentDate] = emptyList()

        if (!currentDate.isToday()) {
            dashboardItemList[currentDate.plusDays(1)] = emptyList()
        }
        // Iterates a snapshot of the entries, because fetchWidgets writes back into the same map.
        dashboardItemList.toList().forEach {
            fetchWidgets(it.first)
        }
    }

    /**
     * On RESULT_OK this reloads the journal and insights of currentDate. It then handles any
     * Feedback returned in the result intent.
     */
    fun moodResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getJournalDetail(currentDate)
            getInsightDetails(currentDate)

            val feedback: Feedback? = result.data?.let { intent ->
                when {
                    // From Android 13 the typed getParcelableExtra is used. Older versions use the
                    // deprecated untyped call with a safe cast, so an extra of another type gives
                    // null and is ignored.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        intent.getParcelableExtra("ANSWERS_REQUEST", Feedback::class.java)
                    }

                    else -> {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("ANSWERS_REQUEST") as? Feedback
                    }
                }
            }

            feedback?.let { handleAssessmentFeedback(it) }
        }
    }

    /**
     * The tracking signal is sent only when marketing tracking is enabled and is independent of
     * the popup. A missing popup, or a type not listed, leads to no further action.
     */
    private fun handleAssessmentFeedback(feedback: Feedback) {
        if (commonUser.marketingTrackingEnabled()) {
            trackAnswerQuestion.postValue(true)
        }

        feedback.popup?.let {
            when (it.type) {
                FeedbackPopupType.FINISHED_BLOCK -> handleReview()
                FeedbackPopupType.CRISIS_CHAT_BOT -> selmevo.postValue(true)
                // A RESULTS_GENERATION popup without a payload posts nothing.
                FeedbackPopupType.RESULTS_GENERATION -> {
                    it.payload?.let { sessionId ->
                        resultGeneratorSessionId.postValue(sessionId)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Only asks the view to show the review popup when the user object allows it.
     */
    private fun handleReview() {
        if (commonUser.shouldShowReviewPopup()) {
            reviewPopup.postValue(true)
        }
    }

    fun saveReview() {
        commonUser.saveReview()
    }

    /**
     * Only refreshes the remote info widget of currentDate, and only on RESULT_OK.
     */
    fun remoteInfo(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            getRemoteInfoObject(currentDate)
        }
    }

    fun resultGeneratorResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val deeplink = data.getStringExtra("RESULT_DEEPLINK_EXTRA")
                // A missing deeplink extra is posted as an empty string, so observers get a value
                // for every successful result that carries data.
                resultDeeplink.postValue(deeplink ?: "")

                // The popup is requested only when the extra is present and true. It defaults to
                // false.
                if (data.getBooleanExtra("NO_RESULT_POPUP", false)) {
                    noResultPopup.postValue(true)
                }
            }
        }
    }

    //region WIDGETS

    private fun getWidgetList(date: LocalDate) = viewModelScope.launch {
        // Each emission runs prepareWidgetList. A second emission therefore finds the day already
        // built and only reloads its details.
        repository.getWidgets().collect { result ->
            when (result) {
                is Result.Error -> {
                    // Fall back to the widget list held by the manager
                    prepareWidgetList(date, manager.widgets().widgetList)
                }

                is Result.Success -> {
                    val response = result.data
                    // The response is stored in the manager before use, so later error fallbacks
                    // and refreshWidgetDetailsWithNewDay see the newest configuration.
                    manager.setWidgets(response)
                    prepareWidgetList(date, response.widgetList)
                }
                else -> {}
            }
        }
    }

    /**
     * Only today hits the network for its configuration. Past days take the manager's list
     * synchronously.
     */
    fun fetchWidgets(date: LocalDate) {
        if (date.isToday()) {
            getWidgetList(date)
        } else {
            prepareWidgetList(date, manager.pastDayWidgetList())
        }
    }

    /**
     * Decides between a full rebuild and a details-only reload.
     */
    private fun prepareWidgetList(date: LocalDate, widgetList: List<WidgetResponseItem>?) {
        val currentDateData = dashboardItemList[date]
        val hasMoreItems = !currentDateData.isNullOrEmpty()
        // The day counts as loaded when its list is non-empty and does not start with
        // LoadingItemBig. The init placeholder [LoadingItemBig] and the empty list from
        // refreshPager both lead to a rebuild. A built list such as [JournalWidgetItem,
        // MoodListItem] does not.
        val alreadyLoaded = hasMoreItems && currentDateData?.firstOrNull() !is LoadingItemBig
        if (alreadyLoaded) {
            // A loaded today reloads every widget. A loaded past day only retries failed journal
            // or insight requests, and checkWidgetErrors does that for currentDate rather than for
            // date.
            if (date.isToday()) getWidgetsDetails(date) else checkWidgetErrors()
        } else {
            // Placeholders are stored and published before their details are requested, so the
            // view shows loading cards first.
            prepareWidgets(date, widgetList)
            refreshDays()
            getWidgetsDetails(date)
        }
    }

    /**
     * Turns each visible configuration entry into a loading placeholder, in configuration order.
     * Hidden entries and unlisted types are skipped.
     */
    private fun prepareWidgets(date: LocalDate, widgetList: List<WidgetResponseItem>?) {
        val widgets: MutableList<ListItemType> = mutableListOf()

        widgetList?.forEach {
            if (it.visible) {
                when (it.type) {
                    WidgetType.INSIGHT -> {
                        widgets.add(InsightWidgetItem(isLoading = true))
                    }

                    WidgetType.COURSE -> {
                        widgets.add(CourseWidgetItem(isLoading = true))
                    }

                    // A journal entry gives two items, the journal widget followed by its mood
                    // list. The journal request fills both.
                    WidgetType.JOURNAL -> {
                        widgets.add(JournalWidgetItem(isLoading = true))
                        widgets.add(MoodListItem(isLoading = true))
                    }

                    WidgetType.REMOTE_INFO -> {
                        widgets.add(RemoteInfoWidgetItem(isLoading = true))
                    }

                    WidgetType.SNACK -> {
                        widgets.add(SnackWidgetItem(isLoading = true))
                    }

                    WidgetType.DISCOUNT_OFFER -> {
                        widgets.add(DiscountOfferWidgetItem(isLoading = true))
                    }

                    else -> {} // do nothing
                }
            }
        }
        // Replaces the day's previous items completely. A null configuration leaves the day empty,
        // so the next prepareWidgetList rebuilds it again.
        dashboardItemList[date] = widgets
    }

    /**
     * Starts one request per placeholder type found in the day's list. MoodListItem has no branch
     * of its own. Each handler copies the day's list when its result arrives, so results that land
     * in any order keep earlier changes.
     */
    private fun getWidgetsDetails(date: LocalDate) {
        dashboardItemList[date]?.forEach {
            when (it) {
                is JournalWidgetItem -> {
                    getJournalDetail(date)
                }

                is InsightWidgetItem -> {
                    getInsightDetails(date)
                }

                is RemoteInfoWidgetItem -> {
                    getRemoteInfoObject(date)
                }

                is DiscountOfferWidgetItem -> {
                    getDiscountOfferDetails(date)
                }

                is CourseWidgetItem -> {
                    getCoursesDetails(date)
                }

                is SnackWidgetItem -> {
                    getSnackDetails(date)
                }
            }
        }
    }
    //endregion

    //region JOURNAL
    fun getJournalDetail(date: LocalDate, showLoading: Boolean = false) = viewModelScope.launch {
        // With showLoading, the journal and mood items switch back to loading before the request.
        if (showLoading) showJournalLoading(date)
        repository.journalDetails(date.toServerDate()).collect { result ->
            when (result) {
                is Result.Error -> {
                    handleJournalDetails(date, null, result.error)
                }

                is Result.Success -> {
                    handleJournalDetails(date, result.data, null)
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing when the day has no items. setMoodDetails puts the mood list back if an earlier
     * error had removed it.
     */
    private fun showJournalLoading(date: LocalDate) {
        currentItems(date)?.let {
            setMoodDetails(it, MoodListItem(isLoading = true))
            setJournalDetails(it, date, JournalWidgetItem(isLoading = true), null)
            dashboardItemList[date] = it
            refreshDays()
        }
    }

    /**
     * The mood item is updated before the journal item on purpose. setJournalDetails may remove
     * the mood list on an error or missing details, and doing the journal first would let
     * setMoodDetails insert it again.
     */
    private fun handleJournalDetails(
        date: LocalDate,
        journalDetails: JournalDetails?,
        error: ErrorType?
    ) {
        currentItems(date)?.let {
            setMoodDetails(it, MoodListItem(journalDetails, isLoading = false))
            setJournalDetails(
                it, date, JournalWidgetItem(
                    journalDetails, error, isLoading = false, openQuestion = openQuestion
                ), error
            )
            dashboardItemList[date] = it
            refreshDays()
        }
    }

    /**
     * Does nothing when the list has no JournalWidgetItem. In that case neither the error map nor
     * questions nor openQuestion change.
     */
    private fun setJournalDetails(
        items: ArrayList<ListItemType>,
        date: LocalDate,
        newItem: JournalWidgetItem,
        error: ErrorType?
    ) = items.firstOrNull { type ->
        type is JournalWidgetItem
    }?.let { element ->
        if (error != null) {
            journalErrors[date] = error
        } else {
            journalErrors.remove(date)
        }
        // Questions come from the current block of the loaded details. An error or missing block
        // sets them to null.
        questions = newItem.journalDetails?.currentBlock?.toQuestions()
        items.indexOf(element).let { index ->
            items.set(index, newItem)
        }
        // The mood list is only shown next to a journal that loaded without error.
        if (journalErrors.containsKey(date) || newItem.journalDetails == null) {
            removeMoods(items)
        }
        openQuestion = false
    }

    /**
     * Replaces the existing mood list. When none is present, it inserts one directly after the
     * journal widget, built from newItem.journalDetails rather than from newItem itself. Without a
     * journal widget nothing is added.
     */
    private fun setMoodDetails(items: ArrayList<ListItemType>, newItem: MoodListItem) =
        items.firstOrNull { type ->
            type is MoodListItem
        }?.let { element ->
            val index = items.indexOf(element)
            items.set(index, newItem)
        } ?: run {
            // No mood list yet: insert it right after the journal widget
            items.firstOrNull { type -> type is JournalWidgetItem }?.let { element ->
                items.add(items.indexOf(element) + 1, MoodListItem(newItem.journalDetails))
            }
        }

    /**
     * Removes only the first MoodListItem found.
     */
    private fun removeMoods(items: ArrayList<ListItemType>) = items.firstOrNull { type ->
        type is MoodListItem
    }?.let { element ->
        items.remove(element)
    }

    /**
     * Always stores the flag for the next journal update. The result is true only when questions
     * exist and showQuestions is true. For example, with questions null and true passed in, it
     * returns false but openQuestion stays true.
     */
    fun checkQuestions(showQuestions: Boolean): Boolean {
        openQuestion = showQuestions
        return questions != null && showQuestions
    }

    /**
     * Uses the stored configuration without a network request. If the day is already built,
     * prepareWidgetList only reloads details or retries errors and keeps the same set of widgets.
     */
    fun refreshWidgetDetailsWithNewDay(date: LocalDate) {
        val widgets = when (date.isToday()) {
            true -> manager.widgets().widgetList
            false -> manager.pastDayWidgetList()
        }

        prepareWidgetList(date, widgets)
    }
    //endregion

    //region INSIGHT
    fun getInsightDetails(date: LocalDate, showLoading: Boolean = false) = viewModelScope.launch {
        // Works like getJournalDetail, but for the insight widget alone.
        if (showLoading) showInsightLoading(date)
        repository.insightDetails(date.toServerDate()).collect { result ->
            when (result) {
                is Result.Error -> {
                    handleInsightDetails(date, null, result.error)
                }

                is Result.Success -> {
                    handleInsightDetails(date, result.data, null)
                }
                else -> {}
            }
        }
    }

    private fun showInsightLoading(date: LocalDate) {
        currentItems(date)?.let {
            setInsightDetails(it, date, InsightWidgetItem(isLoading = true), null)
            dashboardItemList[date] = it
            refreshDays()
        }
    }

    /**
     * Each insight gets the current premium access state before it is stored. With null details
     * the loop is skipped and only the error is shown.
     */
    private fun handleInsightDetails(
        date: LocalDate,
        insightDetails: InsightsList?,
        error: ErrorType?
    ) {
        val hasAccess = user.hasPremiumAccess()
        insightDetails?.insights?.forEach {
            it.setAccess(hasAccess)
        }
        currentItems(date)?.let {
            setInsightDetails(it, date, InsightWidgetItem(insightDetails, error, isLoading = false), error)
            dashboardItemList[date] = it
            refreshDays()
        }
    }

    /**
     * Returns a new ArrayList copy of the day's items, or null when the day is absent or empty.
     * Every update function does nothing on null. Editing the copy leaves the list already
     * published through dashboardDays unchanged.
     */
    private fun currentItems(date: LocalDate): ArrayList<ListItemType>? {
        val items = arrayListOf<ListItemType>()
        items.addAll(dashboardItemList[date] ?: emptyList())
        return if (items.isEmpty()) {
            null
        } else {
            items
        }
    }

    /**
     * Does nothing without an InsightWidgetItem. Otherwise it records or clears the error for the
     * date and replaces the item.
     */
    private fun setInsightDetails(
        items: ArrayList<ListItemType>,
        date: LocalDate,
        newItem: InsightWidgetItem,
        error: ErrorType?
    ) = items.firstOrNull { type ->
        type is InsightWidgetItem
    }?.let { element ->
        if (error != null) {
            insightErrors[date] = error
        } else {
            insightErrors.remove(date)
        }
        val index = items.indexOf(element)
        items.set(index, newItem)
    }

    /**
     * Collects the flow only to run the request. Its emissions are discarded.
     */
    fun openInsight(id: String) = viewModelScope.launch {
        insightsRepository.insightOpen(id).collect()
    }

    /**
     * Retries with loading placeholders, and only for currentDate and only for the widgets whose
     * last request failed.
     */
    fun checkWidgetErrors() {
        if (journalErrors.containsKey(currentDate)) {
            getJournalDetail(currentDate, true)
        }
        if (insightErrors.containsKey(currentDate)) {
            getInsightDetails(currentDate, true)
        }
    }
    //endregion

    //region PAYWALL-OFFERS
    private fun getDiscountOfferDetails(date: LocalDate) = viewModelScope.launch {
        // Any error removes the discount card for the day.
        repository.offers().collect { result ->
            when (result) {
                is Result.Error -> {
                    removeDiscountOffer(date)
                }

                is Result.Success -> {
                    handleOffers(date, result.data.offers)
                }
                else -> {}
            }
        }
    }

    /**
     * Removing the card also posts openPaywall. The result is null when the day has no items, and
     * nothing is posted then.
     */
    private fun removeDiscountOffer(date: LocalDate): Unit? = currentItems(date)?.let {
        removeDiscountOffer(it)
        dashboardItemList[date] = it
        refreshDays()
        openPaywall.postValue(true)
    }

    /**
     * Only the first offer in the list is considered. Its type selects either the discount or the
     * churn flow.
     */
    private fun handleOffers(date: LocalDate, list: List<DiscountOffer>) {
        if (list.isEmpty()) {
            removeDiscountOffer(date)
        } else {
            val firstOffer = list.first()
            when (firstOffer.type) {
                OfferType.DISCOUNT -> handleDiscountOffer(date, firstOffer)
                OfferType.CHURN -> handleWeldeDex(date, firstOffer)
            }
        }
    }

    /**
     * The churn offer must pass feature validation. Otherwise, or when the day has no items, the
     * card is removed.
     */
    private fun handleWeldeDex(date: LocalDate, firstOffer: DiscountOffer) {
        val validateWeldeDex = features.validateWeldeDex(firstOffer)
        validateWeldeDex?.let {
            setDiscountOffer(date, it) ?: removeDiscountOffer(date)
        } ?: removeDiscountOffer(date)
    }

    /**
     * A discount offer needs both feature validation and at least one store offer. Failing either
     * removes the card.
     */
    private fun handleDiscountOffer(date: LocalDate, firstOffer: DiscountOffer) {
        features.validatePromoOfferCard(firstOffer)?.let { offer ->
            offer.googleOffers.let { googleOffers ->
                if (googleOffers.isEmpty()) {
                    removeDiscountOffer(date)
                } else {
                    handleGoogleOffers(date, googleOffers, offer)
                }
            }
        } ?: run {
            removeDiscountOffer(date)
        }
    }

    private fun handleGoogleOffers(
        date: LocalDate,
        googleOffers: List<PromoGoogleOffer>,
        promo: DiscountOffer
    ) {
        // Cached product details give an immediate check. Without them the store is queried and
        // the check runs in the observer.
        offers?.let { products ->
            checkStoreOffers(date, products, googleOffers, promo)
        } ?: run {
            getStoreProducts(date, promo, googleOffers)
        }
    }

    private fun getStoreProducts(
        date: LocalDate,
        promo: DiscountOffer,
        googleOffers: List<PromoGoogleOffer>
    ) {
        // Requests store products for the product IDs of the offers. The result arrives in
        // GetOffersProductsObserver.
        getOfferProducts.execute(
            GetOffersProductsObserver(date, promo, googleOffers),
            googleOffers.map { it.productId }
        )
    }

    /**
     * At least one store product must match the offers. The promo is then saved in features and
     * shown. Otherwise it is cleared from features and the card is removed.
     */
    private fun checkStoreOffers(
        date: LocalDate,
        products: List<ProductDetails>,
        googleOffers: List<PromoGoogleOffer>,
        promo: DiscountOffer
    ) {
        if (products.filterWithOffers(googleOffers).isNotEmpty()) {
            features.setDiscountOffer(promo)
            setDiscountOffer(date, promo)
        } else {
            features.removePromoOffer()
            removeDiscountOffer(date)
        }
    }

    /**
     * Removes only the first DiscountOfferWidgetItem. It returns null when there is none.
     */
    private fun removeDiscountOffer(items: ArrayList<ListItemType>): Boolean? = items.firstOrNull { type ->
        type is DiscountOfferWidgetItem
    }?.let { element ->
        items.remove(element)
    }

    /**
     * Returns null only when the day has no items, which makes handleWeldeDex fall back to
     * removal.
     */
    private fun setDiscountOffer(
        date: LocalDate,
        offer: DiscountOffer
    ) = currentItems(date)?.let {
        // Without a placeholder, the list is stored back unchanged. refreshDays and openPaywall
        // still run.
        it.firstOrNull { type ->
            type is DiscountOfferWidgetItem
        }?.let { element ->
            it[it.indexOf(element)] = DiscountOfferWidgetItem(offer, isLoading = false)
        }
        dashboardItemList[date] = it
        refreshDays()
        openPaywall.postValue(true)
    }

    fun closeDiscountOffer(
        date: LocalDate,
        offer: DiscountOffer
    ) {
        // The date plus the current time of day, in the default zone, becomes the close time that
        // features records for the offer type.
        date.toDateTimeAtCurrentTime()?.millis?.let { millis ->
            when (offer.type) {
                OfferType.DISCOUNT -> features.closePromoOfferCard(millis)
                OfferType.CHURN -> features.closeWeldeDexCard(millis)
            }
            // The card disappears right away, and openPaywall is posted as in every removal.
            removeDiscountOffer(date)
        }
    }

    //endregion

    //region EVENT BUS
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productPurchased(event: ProductPurchased) {
        // A purchase reloads currentDate from the stored configuration, as do the verification and
        // login events below. They are delivered on the main thread.
        refreshWidgetDetailsWithNewDay(currentDate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun otpVerified(event: OtpVerified) {
        refreshWidgetDetailsWithNewDay(currentDate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logged(event: LoggedIn) {
        refreshWidgetDetailsWithNewDay(currentDate)
    }

    /**
     * These three events each reload a single widget type for currentDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshInsights(event: RefreshInsights) = getInsightDetails(currentDate)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCourse(event: RefreshCourse) = getCoursesDetails(currentDate)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSnack(event: RefreshSnack) = getSnackDetails(currentDate)

    //endregion

    //region REMOTE INFO
    private fun getRemoteInfoObject(date: LocalDate) = viewModelScope.launch {
        // A result error removes the remote info card.
        repository.remoteInfo().collect { result ->
            when (result) {
                is Result.Error -> {
                    removeRemoteInfo(date)
                }

                is Result.Success -> {
                    handleRemoteInfo(date, result.data)
                }
                else -> {}
            }
        }
    }

    /**
     * Removes the remote info card from a copy of the day's list and publishes it.
     */
    private fun removeRemoteInfo(date: LocalDate) = currentItems(date)?.let {
        removeInfo(it)
        dashboardItemList[date] = it
        refreshDays()
    }

    private fun removeInfo(items: ArrayList<ListItemType>) = items.firstOrNull { type ->
        type is RemoteInfoWidgetItem
    }?.let { element ->
        items.remove(element)
    }


    /**
     * A null list or a list with every entry dismissed removes the card.
     */
    private fun handleRemoteInfo(date: LocalDate, details: RemoteInfoObject) = details.remoteInfoList?.let { list ->
        manager.checkRemoteInfoNotDismissed(list).let { filtered ->
            if (filtered.isEmpty()) {
                removeRemoteInfo(date)
            } else {
                currentItems(date)?.let {
                    // The filtered list is written back into the response object before it goes
                    // into the widget item.
                    details.remoteInfoList = filtered
                    setRemoteObject(it, details)
                    dashboardItemList[date] = it
                    refreshDays()
                }
            }
        }
    } ?: removeRemoteInfo(date)


    /**
     * Replaces the first RemoteInfoWidgetItem with a filled item. Without one, nothing changes.
     */
    private fun setRemoteObject(
        items: ArrayList<ListItemType>,
        details: RemoteInfoObject
    ) = items.firstOrNull { type ->
        type is RemoteInfoWidgetItem
    }?.let { element ->
        val index = items.indexOf(element)
        items.set(index, RemoteInfoWidgetItem(details, isLoading = false))
    }
    //endregion

    fun closeTooltip() {
        manager.closeTooltip()
    }

    /**
     * True while the manager has not recorded the tooltip as closed.
     */
    fun showTooltip(): Boolean {
        return !manager.checkTooltipClosed()
    }

    /**
     * Releases the offer products use case and the store connection, then unregisters from
     * EventBus.
     */
    override fun onCleared() {
        getOfferProducts.dispose()
        productsRepository.endConnection()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onCleared()
    }

    // region COURSES
    private fun getCoursesDetails(date: LocalDate) = viewModelScope.launch {
        // Course results fill the course placeholder, and an error removes it.
        repository.courses(date.toServerDate()).collect { result ->
            when (result) {
                is Result.Error -> {
                    removeCourseItem(date)
                }

                is Result.Success -> {
                    handleCourseDetails(date, result.data)
                }
                else -> {}
            }
        }
    }

    private fun removeCourseItem(date: LocalDate) = currentItems(date)?.let {
        removeCourse(it)
        dashboardItemList[date] = it
        refreshDays()
    }

    private fun removeCourse(items: ArrayList<ListItemType>) = items.firstOrNull { type ->
        type is CourseWidgetItem
    }?.let { element ->
        items.remove(element)
    }

    private fun handleCourseDetails(date: LocalDate, details: Courses) {
        // The card is removed only when there are no active courses and no recommended ones. A
        // null recommended list counts as empty.
        if (details.active.isEmpty() && details.recommended.isNullOrEmpty()) {
            removeCourseItem(date)
        } else {
            currentItems(date)?.let {
                setCourseDetails(it, details)
                dashboardItemList[date] = it
                refreshDays()
            }
        }
    }

    /**
     * Replaces the first CourseWidgetItem with the loaded courses.
     */
    private fun setCourseDetails(
        items: ArrayList<ListItemType>,
        details: Courses,
    ) = items.firstOrNull { type ->
        type is CourseWidgetItem
    }?.let { element ->
        val index = items.indexOf(element)
        items.set(index, CourseWidgetItem(details, isLoading = false))
    }
    //endregion

    // region SNACK
    private fun getSnackDetails(date: LocalDate) = viewModelScope.launch {
        // Snack results follow the same pattern as courses.
        repository.snack(date.toServerDate()).collect { result ->
            when (result) {
                is Result.Error -> {
                    removeSnackItem(date)
                }

                is Result.Success -> {
                    handleSnackDetails(date, result.data)
                }
                else -> {}
            }
        }
    }

    private fun removeSnackItem(date: LocalDate) = currentItems(date)?.let {
        removeSnack(it)
        dashboardItemList[date] = it
        refreshDays()
    }

    private fun removeSnack(items: ArrayList<ListItemType>) = items.firstOrNull { type ->
        type is SnackWidgetItem
    }?.let { element ->
        items.remove(element)
    }

    private fun handleSnackDetails(date: LocalDate, details: SnackList) {
        // A null or empty snack list removes the card.
        if (details.snacks.isNullOrEmpty()) {
            removeSnackItem(date)
        } else {
            currentItems(date)?.let {
                setSnackDetails(it, details)
                dashboardItemList[date] = it
                refreshDays()
            }
        }
    }

    /**
     * Replaces the first SnackWidgetItem with the loaded snacks.
     */
    private fun setSnackDetails(
        items: ArrayList<ListItemType>,
        details: SnackList,
    ) = items.firstOrNull { type ->
        type is SnackWidgetItem
    }?.let { element ->
        val index = items.indexOf(element)
        items.set(index, SnackWidgetItem(details, isLoading = false))
    }
    //endregion

    fun refreshDays() {
        // Sorting by date keeps the pages in order however the map was filled. This uses setValue,
        // which LiveData only allows on the main thread, unlike the postValue calls elsewhere.
        dashboardDays.value = dashboardItemList.toList().sortedBy { it.first }
    }

    /**
     * Carries the day, promo and offers of a single store lookup so the async result updates the
     * right card.
     */
    private inner class GetOffersProductsObserver(
        private val date: LocalDate,
        private val promo: DiscountOffer,
        private val offers: List<PromoGoogleOffer>
    ) : DisposableObserver<List<ProductDetails>>() {
        override fun onNext(products: List<ProductDetails>) {
            // Qualified with this@DashboardViewModel because the constructor parameter offers
            // hides the view model's cache field.
            this@DashboardViewModel.offers = products
            checkStoreOffers(date, products, offers, promo)
        }

        /**
         * A failed lookup is logged and the card is removed.
         */
        override fun onError(e: Throwable) {
            Timber.e(e)
            removeDiscountOffer(date)
        }

        override fun onComplete() {}
    }
}
