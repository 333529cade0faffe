/*
 * Drives a paged list of insights that have already been opened, publishing the rows, an error and
 * an empty-state flag as LiveData. Every fetch runs through getSeenInsights, which collects
 * repository results and passes each one to the error or success handler. getNextPage adds a
 * spinner row and advances the page before fetching. Fetched insights pile up internally and are
 * regrouped by opened day on every page. A RefreshInsights event cancels the running fetch and
 * restarts at page one.
 */
package de.landetro.insights.ui.insights

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.User
import de.landetro.common.extensions.convertToDate
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.recyclerview.PaginationLoadingItem
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.insights.R
import de.landetro.insights.data.Insight
import de.landetro.insights.data.InsightsList
import de.landetro.insights.data.RefreshInsights
import de.landetro.insights.repository.InsightsRepository
import de.landetro.insights.ui.list.InsightItem
import de.landetro.insights.ui.list.InsightLoadingHeaderItem
import de.landetro.insights.ui.list.InsightLoadingItem
import de.landetro.insights.ui.list.InsightSortingItem
import de.landetro.insights.ui.list.SeenInsightHeaderItem

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeenInsightsViewModel @Inject constructor(
    private val user: User,
    private val repository: InsightsRepository
) : ViewModel() {

    val seenInsights = MutableLiveData<List<ListItemType>>()
    var seenInsightsError = MutableLiveData<ErrorType>()
    var seenInsightsEmptyState = MutableLiveData<Boolean>()

    /**
     * Holds insights from every page loaded so far, so each rebuild covers all pages; only
     * refreshInsights clears it.
     */
    private val seenInsightsInternal = arrayListOf<Insight>()
    private var nextPage = 1
    private var seenInsightsJob: Job? = null
    var isLastPage = false

    var isLoading = true

    private val infoItem = InsightSortingItem(R.string.insights_read_sorting)
    /**
     * Skeleton rows shown only while page 1 loads: the sorting note, a header and three
     * placeholder items.
     */
    private val loadingItems = listOf<ListItemType>(
        infoItem,
        InsightLoadingHeaderItem(),
        InsightLoadingItem(), InsightLoadingItem(), InsightLoadingItem()
    )

    /**
     * EventBus throws if the same subscriber registers twice, so registration is checked first.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun getNextPage() {
        isLoading = true

        // Copies the current rows so a new list is posted and the LiveData's existing value is not
        // mutated.
        val existingItems = arrayListOf<ListItemType>().apply {
            seenInsights.value?.let { addAll(it) }
        }
        existingItems += PaginationLoadingItem()
        seenInsights.value = existingItems

        // The page advances before the fetch; handleSeenInsightsError steps it back if this page
        // fails.
        nextPage++
        getSeenInsights()
    }

    /**
     * The job is kept so refreshInsights can cancel a fetch still in flight.
     */
    fun getSeenInsights() = viewModelScope.launch {
        if (nextPage == 1) {
            seenInsights.value = loadingItems
        }

        seenInsightsEmptyState.value = false
        seenInsightsError.value = null

        repository.seenInsights(nextPage).collect { result ->
            if (result is Result.Error) {
                handleSeenInsightsError(result.error)
            } else if (result is Result.Success) {
                handleSeenInsights(result.data)
            }
        }
    }.also { seenInsightsJob = it }

    private fun handleSeenInsightsError(error: ErrorType) {
        isLoading = false

        // A failed first page clears the rows and shows the error, while a failed later page keeps
        // the rows already loaded and only drops the spinner.
        if (nextPage == 1) {
            this.seenInsights.value = emptyList()
            this.seenInsightsError.value = error
        } else {
            // Step-back in case of pagination error
            nextPage--
            this.seenInsights.value = this.seenInsights.value?.filterNot { it is PaginationLoadingItem }
        }
    }

    private fun handleSeenInsights(data: InsightsList) {
        // An empty page marks the end of paging.
        isLastPage = data.insights.isEmpty()

        // Add empty state if there are no insights, otherwise add insights
        if (nextPage == 1 && data.insights.isEmpty()) {
            this.seenInsights.value = emptyList()
            this.seenInsightsEmptyState.value = true
        } else {
            // For example, 3 insights on page 1 and 2 on page 2 give 5 here, and all 5 are rebuilt
            // into rows; the spinner goes because the whole list is replaced.
            this.seenInsightsInternal += data.insights

            // Group insight entries into sections by date
            val dates = this.seenInsightsInternal.groupBy {
                // The key is the day only, so insights opened at different times on the same day
                // share one section, in first-seen order.
                it.openedAt.convertToDate().toString("yyyy-MM-dd")
            }

            val itemList = arrayListOf<ListItemType>()
            itemList += infoItem

            dates.forEach {
                itemList += SeenInsightHeaderItem(it.value.first().openedAt)
                itemList += it.value.map { insight ->
                    insight.isRead = true
                    insight.setAccess(user.hasPremiumAccess())
                    InsightItem(insight)
                }
            }

            this.seenInsights.value = itemList
        }

        this.isLoading = false
    }

    fun openInsight(id: String) = viewModelScope.launch {
        repository.insightOpen(id).collect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshInsights(unused: RefreshInsights) {
        // Cancelling first stops an old page's results from landing after the reset.
        seenInsightsJob?.cancel()
        this.isLoading = true
        this.nextPage = 1
        this.seenInsightsInternal.clear()

        getSeenInsights()
    }

    override fun onCleared() {
        // Unregistering stops events from reaching a cleared ViewModel.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onCleared()
    }
}
