package de.landetro.android.ui

internal class PushConfigurationRoutine(private val viewModel: MainViewModel) {

    /**
    * Subscribes to settings flow from repository, reacting to changes.
    */
    suspend fun run() {
        // Suspends while the settings flow keeps emitting; each emission is passed to the
        // collector.
        viewModel.settingsRepository.getSettingsFlow().collect(PushConfigurationCollector(viewModel))
    }

}
