/*
 * Binds an entry id; invoking it asks the API to delete that entry.
 */
package gallalix.data

class DeleteEntrySuspend(
        private val repository: GallalixRepository,
        private val entryId: String) {
    suspend operator fun invoke() = repository.api.deleteEntry(entryId)
}
