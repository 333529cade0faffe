/*
 * Executes a DeleteAccountAction through the repository's request executor and collects the
 * resulting flow with ManageDataCollector index 0.
 */
package app.ui.fragment

import profile.DeleteAccountAction

suspend fun ManageDataViewModel.collectData() {
    repository.requestExecutor.execute(DeleteAccountAction(repository, null))
        .collect(ManageDataCollector(this, 0))
}
