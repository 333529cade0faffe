package de.landetro.android.ui

internal class SyncUserWithBatchRoutine(
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) {

    /**
     * Updates user settings, then collects the result together with [enabled].
     */
    suspend fun run() {
        // newsletterSubscribed is always true here; enabled goes only to the collector.
        viewModel.userRepository
            .update(BatchUserRequest(newsletterSubscribed = true))
            .collect(BatchUserCollector(enabled))
    }

}
