/*
 * A fixed set of developer actions, each with a constant title shown on its row and a callback the
 * creator supplies.
 */
package de.landetro.onboarding.legal

sealed class OnboardingDeveloperModel(val title: String, val callback: () -> Unit) {
    class Skip(callback: () -> Unit) : OnboardingDeveloperModel("Skip onboarding", callback)
    class Results(callback: () -> Unit) : OnboardingDeveloperModel("Generate results", callback)
    class Selmevo(callback: () -> Unit) : OnboardingDeveloperModel("Selmevo", callback)
}
