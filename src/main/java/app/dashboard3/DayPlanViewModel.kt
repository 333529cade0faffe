/*
 * Keeps an ordered list of dashboard cards for each calendar date and republishes the whole
 * date-sorted map whenever a day's list changes. loadDay and reloadDay build a day's cards from
 * the enabled widget configurations, then dispatchItems launches one load per card type. The
 * companion refresh functions and the remove and set methods update a day afterwards: each copies
 * the day's list, swaps or drops one card, stores the copy and publishes again. Journal and
 * insight errors are kept per date so reloadSelectedDay can retry them. The instance registers
 * with the default EventBus when built and unregisters in onCleared, and login, OTP and purchase
 * events rebuild the selected day.
 */
package app.dashboard3

import account.User
import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.LoggedEvent
import auth.OtpVerifiedEvent
import app.billing.ProductDetailsQuery
import billing.ProductPurchasedEvent
import com.android.billingclient.api.ProductDetails
import insight.InsightPageItems
import content.RefreshInsightsEvent
import app.dashboard2.DashboardRepository
import app.network.ErrorInfo
import events.RefreshCourseEvent
import events.RefreshSnackEvent
import app.insights.InsightsRepository
import items.CourseCard
import items.DiscountCard
import items.InsightCard
import items.JournalCard
import items.JournalQuestionsCard
import items.RemoteCard
import items.SnackCard
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import widget.storage.WidgetRepository
import app.discover.list.ListItem
import list.LoadingItem
import app.offers.model.OfferItem
import app.offers.model.ProductOfferTags
import app.offers.model.PromoOfferChecker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import app.gallalix.Questions
import app.billing2.RemoteUseCase
import utils.AnalyticsLogger
import app.dashboard.SessionState
import widgets.WidgetConfig
import widgets.WidgetType

class DayPlanViewModel(
    private val user: User,
    private val features: PromoOfferChecker,
    private val repository: DashboardRepository,
    private val manager: WidgetRepository,
    private val productsRepository: ProductDetailsQuery,
    val insightsRepository: InsightsRepository,
    private val getOfferProducts: RemoteUseCase,
) : ViewModel() {

    private var loading = false
    /**
     * Set by replaceJournal from the id, period and questions of the journal session's current
     * block, or null when there is no session or block.
     */
    private var currentInsight: Questions? = null
    private var offers: List<ProductOfferTags>? = null
    /**
     * refreshJournal copies this into each new JournalCard, and replaceJournal resets it to false.
     */
    private var reloadNeeded = false

    /**
     * publishItems fills this with every known date paired with that day's cards, sorted by date.
     */
    val itemsLiveData = H_2<List<Pair<LocalDate, List<ListItem>>>>()

    /**
     * A list whose first item is a LoadingItem counts as not built yet, so buildItems will rebuild
     * it.
     */
    private val dayItems = LinkedHashMap<LocalDate, List<ListItem>>()
    /**
     * Event handlers, refreshCourse, refreshSnack and reloadSelectedDay all act on this date,
     * which starts as today.
     */
    var selectedDate: LocalDate = LocalDate()
    private val today: LocalDate = LocalDate()

    /**
     * Holds the error from a date's last journal refresh that failed; the next error-free refresh
     * removes the entry.
     */
    private val journalAnnotations = LinkedHashMap<LocalDate, ErrorInfo>()
    /**
     * Same rule as journalAnnotations, for insight refreshes.
     */
    private val insightAnnotations = LinkedHashMap<LocalDate, ErrorInfo>()

    val courseLiveData = H_2<Pair<LocalDate?, ErrorInfo?>>()
    val snackLiveData = H_2<Pair<LocalDate?, ErrorInfo?>>()
    val insightLiveData = H_2<Pair<LocalDate?, ErrorInfo?>>()
    val remoteInfoLiveData = H_2<Pair<LocalDate?, ErrorInfo?>>()
    val discountLiveData = H_2<Pair<LocalDate?, ErrorInfo?>>()
    val journalLiveData = H_2<Pair<LocalDate?, ErrorInfo?>>()
    /**
     * removeDiscountOffer and setDiscountOffer both signal this after publishing.
     */
    val discountSignal = H_2<Boolean>()

    init {
        // The check stops a second register call on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val today = LocalDate()
        // Placeholders for yesterday and today make buildItems treat both days as not built on
        // their first load.
        dayItems[today.minusDays(1)] = listOf(LoadingItem())
        dayItems[today] = listOf(LoadingItem())
    }

    override fun onCleared() {
        getOfferProducts.cancel()
        // endConnection is called only when the client reports it is ready.
        val bc = productsRepository.getBillingClient()
        if (bc.isReady) {
            bc.endConnection()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Keeps a product only if one of its subscription offers carries every tag configured for its
     * product id. For example, configured tags [a, b] match an offer tagged [a, b, c] but not one
     * tagged [a], and an empty configured list matches any product that has an offer. If no
     * product is left, the stored discount and the discount card are removed; otherwise the best
     * discount is stored, or cleared when null, and put into the card.
     */
    private fun applyStorageDiscount(
        date: LocalDate,
        productDetails: List<ProductDetails>,
        offerProducts: List<ProductOfferTags>,
        bestDiscount: OfferItem?,
    ) {
        val allowedProducts = productDetails.filter { productDetails ->
            val offerProduct =
                offerProducts.firstOrNull { it.productId == productDetails.productId }
            val offerTags = offerProduct?.offerTags
            val productTags = productDetails.subscriptionOfferDetails?.map { it.offerTags }
            // A product with no entry in offerProducts, or with no subscription offers, is
            // rejected.
            if (offerTags != null && productTags != null) {
                productTags.isNotEmpty() && productTags.any { it.containsAll(offerTags) }
            } else {
                false
            }
        }

        if (allowedProducts.isEmpty()) {
            features.getManager().preferences.remove("STORAGE_DISCOUNT")
            removeDiscountOffer(date)
            return
        }

        // only show offers when allowed
        if (bestDiscount != null) {
            features.getManager()
                .preferences
                .putObject(bestDiscount, OfferItem::class.java, "STORAGE_DISCOUNT")
        } else {
            features.getManager().preferences.remove("STORAGE_DISCOUNT")
        }

        setDiscountOffer(date, bestDiscount)
    }

    // reloads the sections of the selected day whose last load ended with an error
    fun reloadSelectedDay() {
        if (journalAnnotations.containsKey(selectedDate)) {
            loadCourse(selectedDate, true)
        }
        if (insightAnnotations.containsKey(selectedDate)) {
            loadInsights(selectedDate, true)
        }
    }

    /**
     * Returns a fresh copy that callers edit and store back; both a missing date and an empty list
     * give null, so the remove and set methods skip such days.
     */
    fun getDayItems(date: LocalDate): ArrayList<ListItem>? {
        val items = ArrayList<ListItem>()
        val dayItems = dayItems[date]
        if (dayItems != null) {
            items.addAll(dayItems)
        }
        return if (items.isEmpty()) {
            null
        } else {
            items
        }
    }

    /**
     * Today goes through ClearOffersJob, while other dates are built at once from the general
     * widget configuration.
     */
    fun loadDay(date: LocalDate) {
        if (AnalyticsLogger.isToday(date)) {
            viewModelScope.launch(
                block = ClearOffersJob(this, date)
            )
        } else {
            buildItems(date, manager.getWidgetConfig())
        }
    }

    /**
     * Returns the launched Job; force is passed to the job unchanged.
     */
    fun loadInsights(date: LocalDate, force: Boolean): Job {
        return viewModelScope.launch(
            block = WeldeDexJob(force, this, date)
        )
    }

    fun loadCourse(date: LocalDate, force: Boolean): Job {
        return viewModelScope.launch(
            block = SweepPopupsJob(force, this, date)
        )
    }

    /**
     * A date with no list returns at once. LoadingItem and JournalQuestionsCard start nothing, and
     * two cards of the same type each start their own load.
     */
    private fun dispatchItems(date: LocalDate) {
        for (item in dayItems[date] ?: return) {
            when (item) {
                is JournalCard -> loadCourse(date, false)
                is InsightCard -> loadInsights(date, false)
                is RemoteCard -> viewModelScope.launch(
                    block = LoadWidgetsJob(this, date)
                )

                is DiscountCard -> viewModelScope.launch(
                    block = LoadStorageJob(this, date)
                )

                is CourseCard -> viewModelScope.launch(
                    block = RefreshDayJob(this, date)
                )

                is SnackCard -> viewModelScope.launch(
                    block = LoadCardsJob(this, date)
                )
            }
        }
    }

    /**
     * Delivered on the main thread like the other handlers here, so the rebuild runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logged(unused: LoggedEvent) {
        reloadDay(selectedDate)
    }

    // builds the cards of a day that has not been loaded yet, otherwise refreshes them
    private fun buildItems(date: LocalDate, templateContents: List<WidgetConfig>?) {
        val existingItems = dayItems[date]
        // A null or empty list, or one that starts with a placeholder, counts as not built.
        if (existingItems == null
            || existingItems.isEmpty()
            || existingItems[0] is LoadingItem
        ) {
            val list = ArrayList<ListItem>()
            if (templateContents != null) {
                // Cards follow the configuration order, and disabled widgets are skipped; a
                // journal widget adds two cards, the journal card followed by its questions card.
                for (template in templateContents.filter(WidgetConfig::isEnabled)) {
                    when (template.name) {
                        WidgetType.JOURNAL -> {
                            list.add(JournalCard())
                            list.add(JournalQuestionsCard(null, true))
                        }

                        WidgetType.INSIGHT -> {
                            list.add(InsightCard())
                        }

                        WidgetType.COURSE -> {
                            list.add(CourseCard(null, true))
                        }

                        WidgetType.REMOTE_INFO -> {
                            list.add(RemoteCard(null, true))
                        }

                        WidgetType.DISCOUNT_OFFER -> {
                            list.add(DiscountCard(null, true))
                        }

                        WidgetType.SNACK -> {
                            list.add(SnackCard(null, true))
                        }
                    }
                }
            }

            // The new list replaces the placeholders and is published before dispatchItems starts
            // the loads.
            dayItems[date] = list

            publishItems()

            dispatchItems(date)
        } else if (AnalyticsLogger.isToday(date)) {
            dispatchItems(date)
        } else {
            reloadSelectedDay()
        }
    }

    private fun publishItems() {
        // Sorting is needed because the map keeps insertion order, and dates are added as they are
        // loaded.
        itemsLiveData.k(dayItems.toList().sortedBy { it.first })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun otpVerified(unused: OtpVerifiedEvent) {
        reloadDay(selectedDate)
    }

    /**
     * Today uses the today-specific widget list, and any other date uses the general
     * configuration; buildItems still decides whether anything is rebuilt.
     */
    internal fun reloadDay(date: LocalDate) {
        buildItems(
            date,
            if (AnalyticsLogger.isToday(date)) manager.getTodayConfig()
                .getWidgets() else manager.getWidgetConfig()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productPurchased(unused: ProductPurchasedEvent) {
        reloadDay(selectedDate)
    }

    /**
     * Removes only the first CourseCard. Returns null when the date has no cards, and Unit
     * otherwise, even if no course card was found.
     */
    fun removeCourse(date: LocalDate): Unit? {
        val items = getDayItems(date) ?: return null
        items.find { it is CourseCard }?.let { items.remove(it) }
        dayItems[date] = items
        publishItems()
        return Unit
    }

    /**
     * Same pattern as removeCourse, but it also signals discountSignal.
     */
    private fun removeDiscountOffer(date: LocalDate): Unit? {
        val items = getDayItems(date) ?: return null
        items.find { it is DiscountCard }?.let { items.remove(it) }
        dayItems[date] = items
        publishItems()
        discountSignal.i(true)
        return Unit
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCourse(unsed: RefreshCourseEvent): Job {
        return viewModelScope.launch(
            block = RefreshDayJob(this, selectedDate)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshInsights(unsed: RefreshInsightsEvent): Job {
        return loadInsights(selectedDate, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSnack(unsed: RefreshSnackEvent): Job {
        return viewModelScope.launch(
            block = LoadCardsJob(this, selectedDate)
        )
    }

    /**
     * Same copy, edit, store and publish pattern as removeCourse, for the first RemoteCard.
     */
    fun removeRemoteInfo(date: LocalDate): Unit? {
        val items = getDayItems(date) ?: return null
        items.find { it is RemoteCard }?.let { items.remove(it) }
        dayItems[date] = items
        publishItems()
        return Unit
    }

    /**
     * Same pattern as removeCourse, for the first SnackCard.
     */
    fun removeSnack(date: LocalDate): Unit? {
        val items = getDayItems(date) ?: return null
        items.find { it is SnackCard }?.let { items.remove(it) }
        dayItems[date] = items
        publishItems()
        return Unit
    }

    /**
     * Replaces the first DiscountCard with one that carries the discount. If there is no discount
     * card, the list is stored and published unchanged, and discountSignal still fires.
     */
    private fun setDiscountOffer(date: LocalDate, discount: OfferItem?): Unit? {
        val items = getDayItems(date) ?: return null

        val index = items.indexOfFirst { it is DiscountCard }
        if (index >= 0) {
            items[index] = DiscountCard(discount, false)
        }

        dayItems[date] = items

        publishItems()

        discountSignal.i(true)
        return Unit
    }

    companion object {

        /**
         * Marks each insight item with the user's premium state, then swaps the InsightCard in a
         * copy of the day's list and stores it back. A date with no cards is left unchanged,
         * although the items have already been marked.
         */
        fun refreshDay(
            s: DayPlanViewModel,
            date: LocalDate,
            insight: InsightPageItems? = null,
            error: ErrorInfo? = null,
        ) {
            val contents = s.user.isPremium

            insight?.items?.forEach { it.setPremium(contents) }

            val items = s.getDayItems(date) ?: return

            s.replaceInsight(items, date, InsightCard(insight, error, false), error)
            s.dayItems[date] = items

            s.publishItems()
        }

        private fun replaceJournalItem(
            items: ArrayList<ListItem>,
            header: JournalQuestionsCard
        ) {
            // set returns the replaced card, which is non-null because it was just found, so an
            // existing questions card is replaced in place and the function returns.
            if (items.find { it is JournalQuestionsCard }
                    ?.let { items.set(items.indexOf(it), header) } != null
            ) return

            // no questions card yet: insert one right after the journal card
            items.find { it is JournalCard }
                ?.run {
                    // The inserted card takes only the header's session.
                    items.add(items.indexOf(this) + 1, JournalQuestionsCard(header.session))
                }
        }

        /**
         * The questions card is placed before replaceJournal runs, and replaceJournal may remove
         * it again. reloadNeeded is read into the new card here, before replaceJournal clears it.
         */
        fun refreshJournal(
            s: DayPlanViewModel,
            date: LocalDate,
            journal: SessionState? = null,
            error: ErrorInfo? = null,
        ) {
            val items = s.getDayItems(date) ?: return

            replaceJournalItem(items, JournalQuestionsCard(journal, false))

            s.replaceJournal(
                items,
                date,
                JournalCard(
                    journal,
                    error,
                    false,
                    s.reloadNeeded
                ),
                error
            )
            s.dayItems[date] = items

            s.publishItems()
        }
    }

    private fun replaceInsight(
        items: ArrayList<ListItem>,
        date: LocalDate,
        insight: InsightCard,
        error: ErrorInfo?,
    ) {
        // With no InsightCard in the list, the date's previous annotation is kept unchanged.
        val index = items.indexOfFirst { it is InsightCard }
        if (index < 0) return
        if (error != null) {
            insightAnnotations[date] = error
        } else {
            insightAnnotations.remove(date)
        }
        items[index] = insight
    }

    private fun replaceJournal(
        items: ArrayList<ListItem>,
        date: LocalDate,
        journal: JournalCard,
        error: ErrorInfo?,
    ) {
        // With no JournalCard, both the annotation and reloadNeeded stay as they were.
        val index = items.indexOfFirst { it is JournalCard }
        if (index < 0) return
        if (error != null) {
            journalAnnotations[date] = error
        } else {
            journalAnnotations.remove(date)
        }
        val insight = journal.session
        currentInsight = insight?.currentBlock?.run {
            Questions(this.id, this.period, this.questions)
        }
        items[index] = journal
        // the questions card is dropped when the journal failed or is missing
        if (date in journalAnnotations || insight == null) {
            items.find {
                it is JournalQuestionsCard
            }
                ?.run {
                    items.remove(this)
                }
        }

        // Cleared only after a JournalCard was replaced, so a true value reaches one card at most.
        reloadNeeded = false
    }
}
