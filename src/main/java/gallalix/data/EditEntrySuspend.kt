/*
 * Binds an entry id and a new answer; invoking it sends both to the API's editEntry.
 */
package gallalix.data

import app.gallalix.AnswerRequest

class EditEntrySuspend(
        private val repository: GallalixRepository,
        private val entryId: String,
        private val entry: AnswerRequest) {
    suspend operator fun invoke() = repository.api.editEntry(entryId, entry)
}
