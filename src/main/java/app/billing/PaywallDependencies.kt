/*
 * Holds the four collaborators used by the paywall as read-only properties: paywall API, task
 * executor, settings manager and promo offer storage.
 */
package app.billing

import app.promo.PromoOffersStorage
import app.settings.SettingsManager
import app.ui.TaskExecutor
import de.landetro.paywall.api.PaywallApi

class PaywallDependencies(
    val api: PaywallApi,
    val executor: TaskExecutor,
    val manager: SettingsManager,
    val promoManager: PromoOffersStorage
)
