/*
 * Binds a journal id; calling the object suspends on api.journalEntries for that journal.
 */
package app.dashboard2

class JournalEntriesRequest(val repository: DashboardRepository, private val journalId: String) {
  suspend operator fun invoke() = repository.api.journalEntries(journalId)
}
