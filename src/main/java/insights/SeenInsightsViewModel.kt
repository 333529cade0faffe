/*
 * Holds the paged seen-insights state. page, isLoadingPage and endReached are read and written by
 * InsightsScrollListener and loadSeenInsights, while insights accumulates rows across pages. An
 * InsightEvent from the default EventBus resets page to 1 and clears insights before reloading, so
 * the list is rebuilt from the placeholders.
 */
package insights

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.InsightsRepository
import app.adapter.SyncUser
import app.list2.ItemAdapter
import app.network.ErrorInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.insight.InsightEvent
import kotlinx.coroutines.launch

class SeenInsightsViewModel(
    val user: SyncUser,
    val repository: InsightsRepository,
) : ViewModel() {
    var endReached = false

    val items = MutableLiveData<List<Any>>()
    val error = MutableLiveData<ErrorInfo?>()
    val loading = MutableLiveData<Boolean>()

    val insights = ArrayList<Any>()
    var page = 1
    /**
     * Starts true so scrolling cannot request a page until the first load clears it.
     */
    var isLoadingPage = true

    val headerItem = ItemAdapter(2131951968)
    val adapterItems = listOf(
        headerItem,
        ListItemB(2131362411),
        ListItemC(),
        ListItemC(),
        ListItemC(),
    )

    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun loadInsights() {
        viewModelScope.launch { loadSeenInsights() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshInsights(unsed: InsightEvent) {
        isLoadingPage = true
        page = 1
        insights.clear()
        loadInsights()
    }
}
