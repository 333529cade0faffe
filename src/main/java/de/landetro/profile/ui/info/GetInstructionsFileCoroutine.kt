/*
 * Loads a named PDF instructions file into the view model, with loading shown until the repository
 * flow emits, then stores the result or emits a user-facing error.
 */
package de.landetro.profile.ui.info

import unnamed.AdditionalInfoViewModel
import unnamed.Analytics
import unnamed.InstructionsFormat
import unnamed.InstructionsRequest

class GetInstructionsFileCoroutine(private val viewModel: AdditionalInfoViewModel, private val fileName: String) {
    suspend fun execute() {
        Analytics.track("get instructions pdf")

        viewModel.setLoading(true)

        viewModel.pdfRepository.fetchInstructions(InstructionsRequest(InstructionsFormat.PDF, fileName))
            .collect { result ->
                viewModel.setLoading(false)
                // Each emitted result ends loading before it is stored or reported.
                result.onSuccess { viewModel.instructions.value = it }
                    .onFailure { viewModel.errorEvents.emit(it.toUserError()) }
            }
    }
}
