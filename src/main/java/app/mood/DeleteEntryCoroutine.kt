package app.mood

import gallalix.data.DeleteEntrySuspend

/**
 * Deletes the current day entry, if it has an id.
 */
suspend fun deleteEntry(viewModel: MoodCheckViewModel) {
    // A day without an id returns here: nothing is sent and no event fires.
    val id: String = viewModel.day.id ?: return
    val repository = viewModel.questionsRepository
    repository.dataSource.wrapFlow(DeleteEntrySuspend(repository, id, null), null)
        .collect(GallalixFlowCollector(viewModel, 0))
}
