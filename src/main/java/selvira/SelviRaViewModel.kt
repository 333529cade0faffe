/*
 * Holds the tools screen state in six LiveData fields and applies consent toggles. toggleEntry
 * first swaps the changed entry into the current list so the row updates at once. It then launches
 * a type-specific update in viewModelScope: Batch goes through launchToolUpdate with a callback,
 * and the other three known types use their own suspend functions. Unknown types only change the
 * list.
 */
package selvira

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.ConsentRepository
import app.discover.list.ListItem
import app.network.ErrorInfo
import app.settings.CrashlyticsToggle
import app.user.User
import consent.ConsentItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelviRaViewModel(
    val user: User,
    val manager: CrashlyticsToggle,
    val repository: ConsentRepository
) : ViewModel() {

    val tools = MutableLiveData<List<ListItem>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorInfo?>()
    val dialog = MutableLiveData<Boolean>()
    val batchEnabled = MutableLiveData<Boolean?>()
    val appsFlyerEnabled = MutableLiveData<Boolean?>()

    fun toggleEntry(entry: ConsentItem) {
        replaceEntry(entry)
        when (entry.type) {
            "crashlytics" -> viewModelScope.launch { toggleCrashlytics(entry) }
            "firebase" -> viewModelScope.launch { toggleFirebase(entry) }
            "appsflyer" -> viewModelScope.launch { toggleAppsFlyer(entry) }
            "batch" -> launchToolUpdate(entry, BatchEnabledCoroutine(this, 0))
        }
    }

    fun launchToolUpdate(entry: ConsentItem, callback: (Any?) -> Unit): Job {
        return viewModelScope.launch { updateTool(entry, callback) }
    }

    fun replaceEntry(entry: ConsentItem) {
        // This does nothing until a list has loaded.
        val entries = (tools.value ?: return).toMutableList()
        // Every item must be a ToolItem or the cast throws, and matching is by type alone, so the
        // first batch row is replaced even if its uuid differs.
        val index = entries.indexOfFirst { (it as ToolItem).entry.type == entry.type }
        if (index == -1) return
        entries[index] = ToolItem(entry)
        tools.value = entries
    }
}
