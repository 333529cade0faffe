/*
 * Starts one of two billing requests, chosen by kind, and passes results to presenter. Kind 1
 * retrieves a purchase, and any other kind queries details for a three-item product list. Each
 * path runs at once when billingClient.b() is true. Otherwise it builds a Holder from a success
 * action and an ErrorCallback and hands it to billingClient.d.
 */
package app.billing

import Sa.c_2
import Za.b_2
import app.callbacks.UiActionFunction
import app.support2.Holder
import f2.d_2
import f2.i
import onboarding.questionnaire.QuestionAnswerAction

class BillingPurchaseFlow(
    val presenter: BillingManager,
    val kind: Int
) : i, c_2 {

    override fun e(
        callback: b_2
    ) { when (kind) {
        1 -> {
            if (presenter.billingClient.b()) {
                presenter.retrievePurchase(callback)
            } else {
                // Connect the billing client first, then retrieve the purchase
                val onConnected = UiActionFunction(presenter, 14, callback)
                val onError = ErrorCallback(callback, 0)
                val listener = Holder(10, onConnected, onError, false)
                presenter.billingClient.d(listener)
            }
        }
        else -> {
            // The trial ids are used only when the config value is exactly the string true, so a
            // missing key selects the non-trial list.
            val productList = if (presenter.remoteConfig.settings.getAll()["has_trial_products"] == "true") {
                "de.minddoc.premium.12.trial,de.minddoc.premium.6.trial,de.minddoc.premium.3.trial".split(",")
            } else {
                "de.minddoc.premium.12,de.minddoc.premium.6,de.minddoc.premium.3".split(",")
            }
            if (presenter.billingClient.b()) {
                presenter.queryProductDetails(productList, callback)
            } else {
                // Connect the billing client first, then query the product details
                val onConnected = QuestionAnswerAction(presenter, productList, callback, 2)
                val onError = ErrorCallback(callback, 2)
                val listener = Holder(10, onConnected, onError, false)
                presenter.billingClient.d(listener)
            }
        }
    } }

    /**
     * Wraps the returned list in a UiActionFunction and passes it to reportResult under the label
     * payment.
     */
    override fun a(
        billingResult: d_2,
        list: List<*>?
    ) { presenter.reportResult("payment", billingResult, UiActionFunction(list, presenter)) }

}
