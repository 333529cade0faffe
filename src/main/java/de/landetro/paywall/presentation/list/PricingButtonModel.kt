/*
 * A closed set of pricing buttons, each fixing its label's string resource.
 */
package de.landetro.paywall.presentation.list

import de.landetro.paywall.R

sealed class PricingButtonModel(val title: Int) {
    class Restore : PricingButtonModel(R.string.paywall_restorePayment)
    class RedeemCode : PricingButtonModel(R.string.paywall_redeemCode)
}
