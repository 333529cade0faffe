/*
 * Holds the journal history state. loadHistory starts LoadHistoryCoroutine, and updateState
 * rebuilds the item list and sets error and isEmpty.
 */
package app.journal

import Cb.E_2
import androidx.lifecycle.H_2
import androidx.lifecycle.V_2
import androidx.lifecycle.b0_2
import failure.Failure
import item.DateHeaderItem
import item.JournalEntryItem
import javax.inject.Inject
import model.JournalEntries
import org.joda.time.LocalDate
import repository.JournalRepository

class JournalHistoryViewModel @Inject constructor(val repository: JournalRepository) : b0_2() {
  val entries = H_2<List<Any>>()
  val navigationEvent = H_2<Boolean>()
  var error: Failure? = null
  var isEmpty: Boolean = false

  lateinit var selectedDate: LocalDate

  fun loadHistory() {
    E_2.j(V_2.i(this), null, LoadHistoryCoroutine(this, null), 3)
  }

  fun updateState(result: JournalEntries, error: Failure?) {
    val entries = mutableListOf<Any>()
    // The header always comes first, so the list is never empty. Two entries give three items.
    entries.add(DateHeaderItem(selectedDate))

    if (result.entries.isEmpty()) {
      isEmpty = true
    } else {
      isEmpty = false
      for (entry in result.entries) {
        entries.add(JournalEntryItem(entry))
      }
    }
    // error and isEmpty are set before entries is published, so the kind 1 callback reads values
    // that match the list.
    this.error = error
    this.entries.k(entries)
  }
}
