/*
 * Exports profile data while loading is shown, forwarding each emitted item as an export event.
 */
package de.landetro.profile.ui.managedata

import unnamed.ManageDataViewModel

class ExportDataCoroutine(private val viewModel: ManageDataViewModel) {
    suspend fun execute() {
        viewModel.setLoading(true)

        try {
            viewModel.profileRepository.exportData()
                .collect { viewModel.exportEvents.emit(it) }
        } finally {
            viewModel.setLoading(false)
        }
    }
}
