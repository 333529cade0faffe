/*
 * Logs a churn promotion analytics event, then buys the stored offer product and publishes the
 * outcome through the view model's purchaseResult.
 */
package de.landetro.paywall.ui.churn

import unnamed.AnalyticsTracker

class WeldeDexBuyProduct internal constructor(private val viewModel: WeldeDexViewModel) {

    suspend fun run() {
        AnalyticsTracker.logEvent("promotion_offer_continue", mapOf("promotion_type" to "churn"))

        // offerProduct is lateinit, so WeldeDexGetOffer must have stored an offer first, or this
        // read throws.
        val offerDetail = viewModel.offerProduct.info.detail
        val productId = viewModel.offerProduct.info.productId

        viewModel.purchaseResult.value = viewModel.offerRepository.purchase(offerDetail, productId)
    }
}
