/*
 * Asks the shared view model to show the paywall by emitting one event.
 */
package de.landetro.common.view

internal suspend fun showOnboardingPaywall(viewModel: SharedViewModel) {
    viewModel.paywallEvents.emit(Unit)
}
