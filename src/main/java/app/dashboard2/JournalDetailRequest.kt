/*
 * Binds an entry id so that calling the object suspends on api.journalDetail with that id.
 */
package app.dashboard2

class JournalDetailRequest(val repository: DashboardRepository, private val entryId: String) {
  suspend operator fun invoke() = repository.api.journalDetail(entryId)
}
