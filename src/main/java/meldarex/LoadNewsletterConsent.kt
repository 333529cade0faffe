/*
 * Builds a newsletter request from the view model's region and the stored opt-in flag, then sends
 * it through syncUser.
 */
package meldarex

import app.consultation.StateCollector
import app.network.NewsletterRequest
import app.settings.SettingsManager

suspend fun MeldaRexViewModel.loadNewsletterConsent() {

    // region is lateinit and must be assigned before this runs.
    val countryCode = region

    val cache = (user.settings as SettingsManager).storage

    // A missing key reads as false.
    val newsletterAccepted = cache.preferences.getBoolean("STORAGE_NEWSLETTER_ACCEPTED", false)

    val newsletterRequest = NewsletterRequest(
            region = countryCode,
            newsletterOptIn = newsletterAccepted
    )

    syncUser.sync(newsletterRequest).collect(StateCollector(this, 24))
}
