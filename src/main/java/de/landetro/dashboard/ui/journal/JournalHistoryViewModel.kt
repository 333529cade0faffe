/*
 * Loads journal entries for the selected day from the repository and turns them into display items
 * for the history screen: a date header, then one item per entry. selectedDate must be set before
 * getJournalEntries runs, and an OK activity result triggers a reload.
 */
package de.landetro.dashboard.ui.journal

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.extensions.toServerDate
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.dashboard.model.JournalEntryList
import de.landetro.dashboard.repository.DashboardRepository
import de.landetro.dashboard.ui.journal.list.JournalEntryDateItem
import de.landetro.dashboard.ui.journal.list.JournalEntryItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class JournalHistoryViewModel @Inject constructor(private val repository: DashboardRepository) : ViewModel() {

    var showEmptyState = false
    val journalEntryItemList = MutableLiveData<List<ListItemType>>()

    var journalError: ErrorType? = null

    val refreshJournal = MutableLiveData<Boolean>()

    lateinit var selectedDate: LocalDate

    /**
     * Each call starts a new collection in viewModelScope. An error publishes only the date header
     * with journalError set, and other result kinds are ignored.
     */
    fun getJournalEntries(): Job = viewModelScope.launch {
        repository.journalEntries(selectedDate.toServerDate()).collect { result ->
            when (result) {
                is Result.Error -> prepareJournalEntry(JournalEntryList(emptyList()), result.error)
                is Result.Success -> prepareJournalEntry(result.data)
                else -> {}
            }
        }
    }

    private fun prepareJournalEntry(data: JournalEntryList, error: ErrorType? = null) {
        val list = arrayListOf<ListItemType>()
        // The header is always added first, so the published list is never empty, even when
        // showEmptyState is true.
        list.add(JournalEntryDateItem(selectedDate))
        if (data.items.isEmpty()) {
            showEmptyState = true
        } else {
            showEmptyState = false
            data.items.forEach { item ->
                list.add(JournalEntryItem(item))
            }
        }
        // journalError is set before the list is assigned, so observers of the list already see
        // the matching error state.
        journalError = error
        // This assigns value instead of posting it, so it must run on the main thread.
        journalEntryItemList.value = list
    }

    fun result(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            refreshJournal.postValue(true)
            getJournalEntries()
        }
    }
}
