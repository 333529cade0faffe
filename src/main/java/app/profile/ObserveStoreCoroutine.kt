package app.profile

/**
 * Observes the store state and rebuilds the settings items on every update.
 */
internal suspend fun SettingsViewModel.observeStore() {
    // The emitted value is ignored; every store update triggers a full rebuild.
    storeRepository.subscriptionState().collect {
        buildSettingsItems()
    }
}
