/*
 * Turns the selected answers into one request, sends it as a submit or, in edit mode, an update,
 * and collects the resulting flow.
 */
package de.landetro.gallalix.wellbeing

import de.landetro.gallalix.data.WellBeingAnswer
import de.landetro.gallalix.data.WellBeingAnswersRequest
import unnamed.WellBeingResultCollector

/**
 * Submits the user's selected well-being answers and collects the result.
 */
internal suspend fun WellBeingViewModel.postAnswers() {
    // The flag is set first, so it is already true before any request is sent or fails.
    submitted = true
    loadingState.value = null
    errorState.value = null

    val answers = selectedAnswers.map { (wellBeingId, answer) ->
        WellBeingAnswer(wellBeingId, answer)
    }

    val request = WellBeingAnswersRequest(answers)

    val flow = if (!editMode) {
        repository.submitWellBeingAnswers(request)
    } else {
        repository.updateWellBeingAnswers(request)
    }

    flow.collect(WellBeingResultCollector(this, 1))

}
