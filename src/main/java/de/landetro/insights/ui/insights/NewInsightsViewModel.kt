/*
 * Loads the user's new insights from the repository and publishes them through three LiveData
 * fields: the list items, an error, and an empty-state flag. Each load clears the error and the
 * empty state, may show placeholders, and then collects the repository flow. A success becomes a
 * sorting header plus one item per insight, and an error clears the list. The instance registers
 * with the default EventBus when created and unregisters when cleared, so a RefreshInsights event
 * reloads quietly in between.
 */
package de.landetro.insights.ui.insights

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.data.User
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.insights.R
import de.landetro.insights.data.InsightsList
import de.landetro.insights.data.RefreshInsights
import de.landetro.insights.repository.InsightsRepository
import de.landetro.insights.ui.list.InsightItem
import de.landetro.insights.ui.list.InsightLoadingItem
import de.landetro.insights.ui.list.InsightSortingItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class NewInsightsViewModel @Inject constructor(
    private val user: User,
    internal val repository: InsightsRepository
) : ViewModel() {

    val newInsights: MutableLiveData<List<ListItemType>> = MutableLiveData()
    var newInsightsError: MutableLiveData<ErrorType> = MutableLiveData()
    var newInsightsEmptyState = MutableLiveData<Boolean>()

    private val infoItem = InsightSortingItem(R.string.insights_unread_sorting)

    // Placeholder list shown while the new insights are being loaded
    internal val loadingItems: List<ListItemType> = listOf(
        infoItem,
        InsightLoadingItem(),
        InsightLoadingItem(),
        InsightLoadingItem()
    )

    /**
     * The isRegistered check means this instance is registered only once.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun getNewInsights(showLoading: Boolean = true) = viewModelScope.launch {
        if (showLoading) newInsights.value = loadingItems
        newInsightsEmptyState.value = false
        newInsightsError.value = null
        // Each emission is handled in order, and Result values other than Error and Success are
        // ignored.
        repository.newInsights().collect {
            when (it) {
                is Result.Error -> handleNewInsightsError(it.error)
                is Result.Success -> handleNewInsights(it.data)
                else -> {}
            }
        }
    }

    private fun handleNewInsightsError(error: ErrorType) {
        newInsights.value = emptyList()
        newInsightsError.value = error
    }

    private fun handleNewInsights(data: InsightsList) {
        // The header appears only when there is at least one insight, so two insights give a list
        // of three items.
        if (data.insights.isEmpty()) {
            newInsights.value = emptyList()
            newInsightsEmptyState.value = true
        } else {
            val loadedList: MutableList<ListItemType> = mutableListOf()
            loadedList.add(infoItem)
            loadedList.addAll(
                data.insights.map {
                    // This changes the insight objects themselves, marking each unread and setting
                    // its access from the user's premium flag.
                    it.isRead = false
                    it.setAccess(user.hasPremiumAccess())
                    InsightItem(it)
                }
            )
            newInsights.value = loadedList
        }
    }

    fun openInsight(id: String) = viewModelScope.launch {
        // collect() with no action runs the flow only for its effect, and any emissions are
        // discarded.
        repository.insightOpen(id).collect()
    }

    /**
     * Runs on the main thread and reloads without placeholders, so the current list stays visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshInsights(unused: RefreshInsights): Job = getNewInsights(showLoading = false)

    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onCleared()
    }
}
