/*
 * Holds the churn offer's state and use cases for WeldeDexDialog: the dialog sets view,
 * offerProduct holds the product the continue action buys, and updateView replaces the dialog's
 * item list. Each PurchaseData posted through EventBus while the presenter is registered is marked
 * with the offer's tags and a churn flag, then passed to the purchase use case.
 */
package app.weldedex

import adapterutil.AdapterUtils

import app.billing2.BillingUseCase
import app.billing2.RemoteUseCase

import app.deeplink.PurchaseCallback

import app.deeplink2.DeepLinkHandler

import app.offers.model.MixedPhaseOffer
import app.offers.model.PurchaseData

import app.paywall.items.PaywallItem

import de.landetro.paywall.R

import user.User

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeldeDexPresenter(
    val user: User,
    val navigator: DeepLinkHandler,
    val getOfferProducts: RemoteUseCase,
    val buyProduct: BillingUseCase,
    val purchase: RemoteUseCase
) {

    lateinit var view: WeldeDexDialog
    /**
     * Read by the continue click action and by onPurchase; both throw if it was never assigned.
     */
    lateinit var offerProduct: MixedPhaseOffer

    /**
     * Base list of one features item; each copy made from it gets a second item inserted at index
     * 1.
     */
    val items = listOf(
        PaywallItem(0, false).apply { identifier = R.id.offer_features }
    )

    fun updateView() {
        val list = items.toMutableList()
        list.add(1, PaywallItem(1))
        AdapterUtils.setItems(view.adapter.itemList, list)
    }

    /**
     * Runs on the main thread for each PurchaseData posted while the dialog keeps this presenter
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(purchaseData: PurchaseData) {
        // Changes the posted event in place before passing it on.
        purchaseData.offerTags = offerProduct.offerTags
        purchaseData.churn = true
        purchase.execute(PurchaseCallback(this, 2), purchaseData)
    }
}
