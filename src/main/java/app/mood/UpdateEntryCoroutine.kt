package app.mood

import gallalix.data.EditEntrySuspend

/**
 * Sends the edited answers for the current day entry, if it has an id.
 */
suspend fun updateEntry(viewModel: MoodCheckViewModel) {
    // A day without an id returns silently and no event fires.
    val id: String = viewModel.day.id ?: return
    // The summary is built when the coroutine runs, after the caller has replaced viewModel.day.
    val summary = viewModel.buildSummary()
    val repository = viewModel.questionsRepository
    repository.dataSource.wrapFlow(EditEntrySuspend(repository, id, summary, null), null)
        .collect(GallalixFlowCollector(viewModel, 3))
}
