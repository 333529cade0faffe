/*
 * Runs the repository's preview continuation on its executor, then collects the flow, transformed
 * by a start action, into the view model.
 */
package exercise.preview

import app.consultation.StateCollector
import app.flow.TransformedFlow
import settings.notifications.ExercisePreviewContinuation

suspend fun ExercisePreviewLoader(
    viewModel2: ExercisePreviewViewModel2
) {
    val repository = viewModel2.repository
    val flow = repository.executor.execute(ExercisePreviewContinuation(repository, null), null)
    TransformedFlow(ExercisePreviewStartAction(viewModel2, null), flow)
        .collect(StateCollector(viewModel2, 27))
}
