package de.landetro.android.ui

internal class SyncUserRoutine(
    private val viewModel: MainViewModel,
    private val enabled: Boolean,
    private val refresh: Boolean
) {

    /**
     * Sends the region and [enabled] flag to the user repository,
     * then collects the result together with [refresh].
     */
    suspend fun run() {
        // Only region and the push flag are sent; refresh is never sent and only reaches the
        // collector.
        viewModel.userRepository
            .update(UserUpdateRequest(region = viewModel.region, pushConfigured = enabled))
            .collect(SyncUserCollector(viewModel, refresh))
    }

}
