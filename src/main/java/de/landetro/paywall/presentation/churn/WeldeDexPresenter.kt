/*
 * Runs a churn-offer paywall screen. It fetches one offer product, shows its intro offer in a
 * RecyclerView list built around a fixed header, and starts a purchase when the button row is
 * tapped. getOffer needs setView to have run first; it shows a loading row, which
 * GetProductsObserver then replaces with either the offer rows or an error row. While registered
 * on the EventBus between resume and destroy, a PurchaseData event is tagged as churn and posted
 * through PostPurchaseDataUseCase. Its response leads either to the success path or to the
 * payment-failed popup.
 */
package de.landetro.paywall.presentation.churn

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails
import com.mikepenz.fastadapter.IItem

import de.landetro.common.data.User
import de.landetro.common.extensions.consume
import de.landetro.common.view.LinkNavigator
import de.landetro.core.data.LegalType
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.paywall.R
import de.landetro.paywall.data.WeldeDex
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.data.toProductTypes
import de.landetro.paywall.domain.interceptor.BuyProductUseCase
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase
import de.landetro.paywall.domain.interceptor.PostPurchaseDataUseCase
import de.landetro.paywall.presentation.churn.list.ChurnButtonItem
import de.landetro.paywall.presentation.churn.list.ChurnHeaderItem
import de.landetro.paywall.presentation.churn.list.ChurnTextItem
import de.landetro.paywall.presentation.list.PricingDisclaimerItem
import de.landetro.paywall.presentation.list.PricingErrorItem
import de.landetro.paywall.presentation.list.PricingLegalItem
import de.landetro.paywall.presentation.list.PricingLoadingItem
import de.landetro.paywall.presentation.list.PricingProductInfoItem
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import io.reactivex.rxjava3.observers.DisposableObserver

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class WeldeDexPresenter @Inject constructor(
    private val user: User,
    private val navigator: LinkNavigator,
    private val getOfferProducts: GetOfferProductsUseCase,
    private val buyProduct: BuyProductUseCase,
    private val purchase: PostPurchaseDataUseCase
) : WeldeDexContract.Presenter {

    private lateinit var view: WeldeDexContract.View
    /**
     * Assigned only when an intro offer is shown. buyProduct, onPurchase and productBought read
     * it, so reaching them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var offerProduct: ProductType

    /**
     * The base list holds only the header. Each render copies it and inserts rows from index 1, so
     * the header stays first and this list is never changed.
     */
    private val items: List<IItem<out RecyclerView.ViewHolder>> = listOf(ChurnHeaderItem())

    override fun setView(view: WeldeDexContract.View) {
        this.view = view
    }

    override fun resume() {
        // resume can run more than once, and greenrobot EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun pause() {

    }

    /**
     * Disposes all three use cases and unregisters, so no observer or event callback reaches the
     * view after destruction.
     */
    override fun destroy() {
        getOfferProducts.dispose()
        buyProduct.dispose()
        purchase.dispose()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(purchaseData: PurchaseData) {
        // Add offer tag
        purchaseData.tags = offerProduct.offerTags
        // The offer tags and the churn flag are added before posting. PurchaseObserver turns the
        // response into the success path or the error path.
        purchaseData.churn = true
        purchase.execute(PurchaseObserver(), purchaseData)
    }

    override fun getOffer(offer: WeldeDex) {
        val items = items.toMutableList().apply {
            // The list becomes [header, loading]. Only offer.productId is requested.
            add(1, PricingLoadingItem())
        }
        view.setItems(items)
        getOfferProducts.execute(GetProductsObserver(offer.tag), listOf(offer.productId))
    }

    private fun showProducts(products: List<ProductDetails>, offerTag: String) {
        // A product is dropped if its subscriptionOfferDetails is null or empty, or if its first
        // offer has no pricing phases. If nothing is left, the error row is shown.
        val filteredProducts = products.filter { product ->
            val details = product.subscriptionOfferDetails
            // Keep only products whose first offer has pricing phases
            details != null && details.isNotEmpty() && details[0].pricingPhases.pricingPhaseList.isNotEmpty()
        }

        // Convert to product types
        val productTypes = filteredProducts.toProductTypes(offerTag)

        if (productTypes.isEmpty()) {
            productsError()
        } else {
            // Only the first converted product is used; any others are ignored.
            handleProductWithOffer(productTypes.first())
        }
    }

    private fun handleProductWithOffer(product: ProductType) {
        if (product is ProductType.Intro) {
            offerProduct = product
            // The list becomes header, discount text, product info, button, disclaimer and legal
            // links, six rows in all.
            val items = this.items.toMutableList().apply {
                addAll(
                    1, listOf(
                        ChurnTextItem(product.discount),
                        PricingProductInfoItem(product),
                        ChurnButtonItem(),
                        PricingDisclaimerItem(R.string.churn_paywall_disclaimer_google),
                        PricingLegalItem({ openUrl(LegalType.Terms()) }, { openUrl(LegalType.PrivacyPolicy()) })
                    )
                )
            }
            view.setItems(items)
        } else {
            // Only intro offers can be shown
            productsError()
        }
    }

    private fun openUrl(type: LegalType) {
        navigator.openLegalPage(type.name)
    }

    private fun productsError() {
        val items = items.toMutableList().apply {
            add(1, PricingErrorItem())
        }
        view.setItems(items)
    }

    override fun itemClick(item: IItem<*>): Boolean {
        // A tap on the button row starts the purchase through consume. Any other item returns
        // false.
        return when (item) {
            is ChurnButtonItem -> consume {
                // Promotion button clicked
                buyProduct()
            }

            else -> false
        }
    }

    private fun buyProduct() {
        FirebaseAnalyticsUtils.event("promotion_offer_continue", "promotion_type", "churn")
        // No observer is passed, so this presenter does not watch the billing flow here. It reacts
        // only to a later PurchaseData event.
        buyProduct.execute(null, BuyProductUseCase.BuyProductParams(offerProduct.product, offerProduct.offerToken))
    }

    fun productBought() {
        FirebaseAnalyticsUtils.event("promotion_offer_success", "promotion_type", "churn")
        FirebaseAnalyticsUtils.event(
            "payment_success",
            "type", offerProduct.product.productId,
            "location", "promotion_churn"
        )
        // Passes the user's marketing and Firebase tracking settings, so the view can decide what
        // to report.
        view.productBought(offerProduct, user.marketingTrackingEnabled(), user.firebaseTrackingEnabled())
    }

    private fun purchaseError(error: Throwable) {
        FirebaseAnalyticsUtils.event("payment_error")
        view.showPaymentFailedPopup()
        Timber.e(error)
    }

    private inner class GetProductsObserver(val offerTag: String) : DisposableObserver<List<ProductDetails>>() {

        override fun onNext(products: List<ProductDetails>) {
            showProducts(products, offerTag)
        }

        override fun onError(e: Throwable) {
            Timber.e(e)
            // Replaces the loading row with the error row.
            productsError()
        }

        override fun onComplete() {
        }
    }

    private inner class PurchaseObserver : DisposableObserver<BaseResponse>() {
        override fun onNext(response: BaseResponse) {
            // Any response counts as success; its content is not inspected.
            productBought()
        }

        override fun onError(e: Throwable) {
            purchaseError(e)
        }

        override fun onComplete() {
        }
    }
}
