/*
 * Holds the new-insights screen state as three LiveData streams plus placeholder rows. It
 * registers with the default EventBus on creation and unregisters in onCleared. Each InsightEvent
 * reloads without resetting to placeholders.
 */
package insights

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.insights.InsightsRepository
import app.list2.ItemAdapter
import app.adapter.SyncUser
import app.network.ErrorInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.insight.InsightEvent
import kotlinx.coroutines.Job

class NewInsightsViewModel(
    val user: SyncUser,
    val repository: InsightsRepository,
) : ViewModel() {
    val items = MutableLiveData<List<Any>>()
    val error = MutableLiveData<ErrorInfo?>()
    val loading = MutableLiveData<Boolean>()

    val headerItem = ItemAdapter(R.string.message_new_insights)
    val adapterItems = listOf(headerItem, ListItemC(), ListItemC(), ListItemC())

    init {
        // The isRegistered check avoids a second register call for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where assigning LiveData value is
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshInsights(unsed: InsightEvent): Job = refreshInsights(false)
}
