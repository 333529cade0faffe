/*
 * Records the helpline call event, then collects the helpline numbers for the given code into the
 * view model through collector kind 0.
 */
package app.profile

import app.util.trackEvent

class ProfileHelplineCall(
    private val viewModel: SettingsViewModel,
    private val code: String
) {
    suspend operator fun invoke() {
        trackEvent("helpline_profile_call")
        val numbers = viewModel.helplines.numbersFor(code)
        numbers.collect(ProfileFlowCollector(viewModel, 0))
    }
}
