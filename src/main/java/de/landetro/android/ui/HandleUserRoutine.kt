package de.landetro.android.ui

internal class HandleUserRoutine(private val viewModel: MainViewModel) {

    /**
     * Observes the pending user id, if one is set, and clears it once the flow completes.
     */
    suspend fun run() {
        val userId = viewModel.appHolder.appComponent.pendingUserId ?: return
        viewModel.userRepository.observeUser(userId).collect(HandleUserCollector(viewModel))
        // Runs only after the flow completes; if collection throws, the pending id stays set.
        viewModel.appHolder.appComponent.pendingUserId = null
    }

}
