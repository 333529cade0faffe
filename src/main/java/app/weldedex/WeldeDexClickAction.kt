/*
 * Runs one of three click actions for the WeldeDex dialog, chosen by the kind number given at
 * construction.
 */
package app.weldedex

import analytics.AnalyticsLogger

import app.billing2.BuyProductParams

class WeldeDexClickAction(val presenter: WeldeDexPresenter, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Logs the churn continue event, then buys the presenter's offerProduct with its offer
            // token; offerProduct must already be assigned.
            0 -> {
                presenter.run {
                    val product = offerProduct

                    AnalyticsLogger.logEvent("promotion_offer_continue", "promotion_type", "churn")
                    buyProduct.execute(null, BuyProductParams(product.product, product.offerToken))

                }
            }
            1 -> {
                presenter.navigator.showPopup("terms")
            }
            else -> {
                // Any kind other than 0 or 1 opens the privacy popup.
                presenter.navigator.showPopup("privacy")
            }
        }
    }
}
