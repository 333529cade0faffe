/*
 * A suspending call that forwards to the API's blockCurrent through the repository.
 */
package gallalix.data

class BlockCurrentSuspend(
        private val repository: GallalixRepository) {
    suspend operator fun invoke() = repository.api.blockCurrent()
}
