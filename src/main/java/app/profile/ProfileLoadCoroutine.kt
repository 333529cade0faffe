/*
 * Queries the hotline database with a HotlineQuery built from the view model's hotlines, then
 * collects the resulting flow through collector kind 1.
 */
package app.profile

import app.hotline.HotlineQuery

class ProfileLoadCoroutine(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        val hotlines = viewModel.hotlines
        val services = hotlines.database.query(HotlineQuery(hotlines, null), null)
        services.collect(ProfileFlowCollector(viewModel, 1))
    }
}
