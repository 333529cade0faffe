/*
 * Builds the paywall list shown by PricingActivity and forwards purchase requests. applyData
 * inserts one row per offer, a price row and a summary text into a copy of the fixed items
 * template. It also makes the first offer the selected priceItem and sets the toolbar title; an
 * empty list falls back to showLoadError. onPurchase adds offerTags and, for promo products,
 * voucherCode to the PurchaseData, then runs the purchase use case with a PurchaseSubscriber of
 * type 1. That subscriber later reads priceItem, ordId and launchPoint, and view must be assigned
 * before any of this runs.
 */
package paywall.ui

import adapter.AbstractBindingItem
import app.adapter2.BindingItem
import billing.InvoiceSource
import de.landetro.paywall.R
import de.landetro.paywall.presentation.PricingActivity
import app.paywall.items.PaywallItem
import app.paywall.items.TextItem
import logging.DebugLogger
import navigation.ProcessOrchestrator
import app.offers.model.DescribedOffer
import app.offers.model.FreeTrialOffer
import app.offers.model.MixedPhaseOffer
import app.offers.model.OfferProduct
import app.offers.model.PromoOfferChecker
import app.offers.model.PurchaseData
import org.greenrobot.eventbus.ThreadMode
import app.pricing.ButtonItem
import app.pricing.DiscountItem
import app.pricing.RedeemCodeButton
import app.pricing.LegalLinksItem
import app.pricing.PriceItem
import app.pricing.ProductItem
import app.pricing.RestoreButton
import app.pricing.TrialItem
import app.misc.HelperFactory
import app.billing2.BillingUseCase
import app.billing2.RemoteUseCase
import user.User

class PricingPresenter(
    val user: User, val features: PromoOfferChecker, val navigator: ProcessOrchestrator,
    service: HelperFactory, val billingRepository: InvoiceSource,
    val getProducts: BillingUseCase, val getOfferProducts: RemoteUseCase,
    val buyProduct: BillingUseCase, val purchase: RemoteUseCase,
    val purchasedSubs: BillingUseCase,
) {

    /**
     * The first offer of the last non-empty list given to applyData; it is reported in the
     * purchase analytics.
     */
    var priceItem: OfferProduct? = null

    /**
     * Product ids that receive voucherCode; when this is null, no product gets the voucher.
     */
    var promoProductIds: ArrayList<String?>? = null
    var offerTags: ArrayList<String>? = null
    var voucherCode: String? = null
    lateinit var view: PricingActivity

    /**
     * When set, this id is added to the stored set of used promo offers after a confirmed
     * purchase.
     */
    var ordId: String? = null

    var launchPoint: String = ""

    /**
     * The template that applyData and showLoadError copy; the list itself is never modified, so
     * each update starts from these eight rows.
     */
    val items: List<BindingItem> = listOf(
        PaywallItem(2, false).apply { itemId = 2131362482L },
        TextItem(R.string.text_something, 2),
        TextItem(R.string.reliable, 2),
        TextItem(R.string.renew, 2),
        TextItem(R.string.text_purchase, 2),
        LegalLinksItem({ navigator.openUserAgreement() }, { navigator.openPrivacyPolicy() }),
        ButtonItem(RedeemCodeButton(R.string.fine)),
        ButtonItem(RestoreButton(R.string.privacyPolicy)),
    )

    fun applyData(products: List<OfferProduct>) {
        if (products.isEmpty()) {
            showLoadError()
        } else {
            priceItem = products[0]
            // True when any offer has a trial, either a FreeTrialOffer or a MixedPhaseOffer with a
            // trialPeriod; it picks the summary text below.
            val indexcon = products.any { it is FreeTrialOffer || it is MixedPhaseOffer && it.trialPeriod != null }
            val stepnum = products.any { it is MixedPhaseOffer } || indexcon
            val list = products.map {
                val item: AbstractBindingItem = when (it) {
                    is FreeTrialOffer -> TrialItem(it).apply { itemId = it.hashCode().toLong() }
                    is MixedPhaseOffer -> DiscountItem(it).apply { itemId = it.hashCode().toLong() }
                    is DescribedOffer -> ProductItem(it, stepnum)
                }
                // Only rows whose details.c matches the first offer are marked as checked.
                item.checker = it.details.c == priceItem?.details?.c
                item
            }
            val newlist = items.toMutableList()
            newlist.addAll(1, list)
            newlist.add(list.size + 1, PriceItem(products[0]))
            // With two offers, the copy is Paywall, offer, offer, the price row at index 3, four
            // texts, legal links and two buttons, eleven rows in all. Index is then 8, so the
            // summary text goes just before the legal links.
            val index = newlist.size - 3
            val msgResId = if (indexcon) R.string.pri_st_su_gp2 else R.string.pri_st_su_gp

            newlist.add(index, TextItem(msgResId, 1))

            view.updateUI(newlist)
            showBuyMessage(products[0])
        }
        view.binding.row.isEnabled = true
        DebugLogger.log("get products")
    }

    fun showLoadError() {
        view.binding.row.isEnabled = false
        val newlist = items.toMutableList()
        newlist.add(1, PaywallItem(1))
        view.updateUI(newlist)
        view.setToolbarTitle(R.string.pri_st_det)
        DebugLogger.log("get products error")
    }

    fun showBuyMessage(selected: OfferProduct) {
        when (selected) {
            is FreeTrialOffer -> view.setToolbarTitle(R.string.premium_start)
            is MixedPhaseOffer -> {
                if (selected.trialPeriod != null) {
                    view.setToolbarTitle(R.string.premium_start)
                } else {
                    view.setToolbarTitle(R.string.pri_st_det)
                }
            }

            is DescribedOffer -> view.setToolbarTitle(R.string.pri_st_det)
        }
    }

    @Qb.j_2(threadMode = ThreadMode.MAIN)
    fun onPurchase(purchaseData: PurchaseData) {
        purchaseData.offerTags = offerTags
        // The voucher is sent only when productSkuId is in promoProductIds; otherwise it is
        // cleared to null.
        purchaseData.voucherCode =
            if (promoProductIds?.firstOrNull { it == purchaseData.productSkuId } != null) voucherCode else null
        purchase.execute(PurchaseSubscriber(this, 1), purchaseData)
    }
}
