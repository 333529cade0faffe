/*
 * Runs a subscription paywall screen. It loads billing products, either plain or with promo or
 * voucher offers, builds the list the view shows, tracks the chosen product, and posts purchase
 * and restore data to the backend. resume registers on the default EventBus and starts one product
 * load, but only while no product is selected. The observers pass their results to handleProducts,
 * which builds either an error layout or a product layout from copies of the fixed items list.
 * PurchaseData events posted on the EventBus reach onPurchase. setView must run before anything
 * touches view, and destroy disposes every use case and ends the billing connection.
 */
package de.landetro.paywall.presentation

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.ProductDetails
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import de.landetro.common.data.User
import de.landetro.common.extensions.consume
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.LinkNavigator
import de.landetro.core.data.LegalType
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.paywall.R
import de.landetro.paywall.api.ProductsService
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.data.PromoFeatures
import de.landetro.paywall.data.PromoGoogleOffer
import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.data.ValidateVoucherModel
import de.landetro.paywall.data.filterWihtoutOffers
import de.landetro.paywall.data.toProductTypes
import de.landetro.paywall.domain.interceptor.BuyProductUseCase
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase
import de.landetro.paywall.domain.interceptor.GetProductsUseCase
import de.landetro.paywall.domain.interceptor.PostPurchaseDataUseCase
import de.landetro.paywall.domain.interceptor.PurchasedSubsUseCase
import de.landetro.paywall.domain.repository.BillingRepository
import de.landetro.paywall.presentation.list.PricingButtonItem
import de.landetro.paywall.presentation.list.PricingButtonModel
import de.landetro.paywall.presentation.list.PricingDisclaimerItem
import de.landetro.paywall.presentation.list.PricingErrorItem
import de.landetro.paywall.presentation.list.PricingHeaderItem
import de.landetro.paywall.presentation.list.PricingInfoItem
import de.landetro.paywall.presentation.list.PricingIntroductoryProductItem
import de.landetro.paywall.presentation.list.PricingLegalItem
import de.landetro.paywall.presentation.list.PricingLoadingItem
import de.landetro.paywall.presentation.list.PricingProductInfoItem
import de.landetro.paywall.presentation.list.PricingProductItem
import de.landetro.paywall.presentation.list.PricingTrialProductItem
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import io.reactivex.rxjava3.observers.DisposableObserver
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class PricingPresenter @Inject constructor(
    private val user: User,
    private val features: PromoFeatures,
    private val navigator: LinkNavigator,
    private val service: ProductsService,
    private val billingRepository: BillingRepository,
    private val getProducts: GetProductsUseCase,
    private val getOfferProducts: GetOfferProductsUseCase,
    private val buyProduct: BuyProductUseCase,
    private val purchase: PostPurchaseDataUseCase,
    private val purchasedSubs: PurchasedSubsUseCase
) : PricingContract.Presenter {

    /**
     * Base layout shared by every screen state; it is never mutated, only copied and extended.
     * Indices: 0 header, 1–4 promotion info, 5 legal, 6 redeem, 7 restore, so size 8.
     */
    private val items: List<AbstractBindingItem<out ViewBinding>> = listOf(
        PricingHeaderItem(),
        PricingInfoItem(R.string.paywall_insights_promotion_text),
        PricingInfoItem(R.string.paywall_exercises_promotion_text),
        PricingInfoItem(R.string.paywall_gallalix_promotion_text),
        PricingInfoItem(R.string.paywall_statistics_promotion_text),
        PricingLegalItem(
            { openUrl(LegalType.Terms()) },
            { openUrl(LegalType.PrivacyPolicy()) }
        ),
        PricingButtonItem(PricingButtonModel.RedeemCode()),
        PricingButtonItem(PricingButtonModel.Restore())
    )

    private lateinit var view: PricingContract.View
    /**
     * Sent as the "location" parameter of the payment_started and payment_success analytics
     * events.
     */
    var location: String = ""
    /**
     * Stays null until a product list loads; resume checks it to avoid reloading products that are
     * already shown.
     */
    private var selectedProduct: ProductType? = null
    /**
     * Set in resume whenever a discount offer exists, even if its card fails validation;
     * productBought passes it to usePromoOffer.
     */
    private var promoOfferId: String? = null
    /**
     * Copied from the selected product in buyProduct and attached to the next PurchaseData in
     * onPurchase.
     */
    private var offerTags: List<String>? = null
    /**
     * The voucher code and its product ids from a redeem result; onPurchase attaches the code only
     * when the purchased product id is in offers.
     */
    private var code: String? = null
    private var offers: List<String>? = null

    override fun setView(view: PricingContract.View) {
        this.view = view
    }

    override fun resume() {
        // Balanced by the decrement in handleProducts or productsError once products arrive or
        // fail.
        EspressoIdlingResource.increment("get products")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (selectedProduct == null) {
            // Google offers are used only if validatePromoOfferCard returns non-null for the
            // discount offer; otherwise the result is null and the plain load runs.
            val trackedPromoOfferId = features.discountOffer()?.let {
                promoOfferId = it.id
                if (features.validatePromoOfferCard(it) != null) {
                    it.googleOffers
                } else {
                    null
                }
            }

            if (trackedPromoOfferId != null && trackedPromoOfferId.isNotEmpty()) {
                // Pairs each product id from the service with the offer tags of the matching
                // Google offer, or an empty list. Example: ids [a, b] with tags [t] only for b
                // give [(a, []), (b, [t])].
                val offers = service.products().map {
                    val offerTags =
                        trackedPromoOfferId.firstOrNull { o -> o.productId == it }?.offerTags
                            ?: emptyList()
                    PromoGoogleOffer(it, offerTags)
                }
                getOfferProducts.execute(
                    GetOffersProductsObserver(offers),
                    offers.map { it.productId })
            } else {
                // Plain load with no params; no offer tags are mapped onto the products.
                getProducts.execute(GetProductsObserver(), null)
            }
        }
    }

    override fun destroy() {
        // Unregistering stops EventBus from delivering more PurchaseData to this presenter after
        // the screen is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        getProducts.dispose()
        getOfferProducts.dispose()
        buyProduct.dispose()
        purchase.dispose()
        purchasedSubs.dispose()
        billingRepository.endConnection()
    }

    private fun openUrl(legalType: LegalType) = navigator.openLegalPage(legalType.name)

    /**
     * Delivered on the main thread, so the use case and the view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onPurchase(purchaseData: PurchaseData) {
        purchaseData.tags = offerTags
        // Example: offers = [x] with productId x attaches code; productId y, or offers still null,
        // sends null.
        purchaseData.code = if (offers?.contains(purchaseData.productId) == true) code else null
        purchase.execute(PurchaseObserver(), purchaseData)
    }

    override fun redeemCodeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Uses the typed getParcelableExtra on API 33 and newer, and the deprecated untyped
            // call with a safe cast below that; a missing or wrong-typed extra gives null and
            // nothing happens.
            val products = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableExtra("PRODUCTS_EXTRA", ValidateVoucherModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("PRODUCTS_EXTRA") as? ValidateVoucherModel
                }
            }

            products?.let { handleOffersProducts(it) }
        }
    }

    private fun handleOffersProducts(products: ValidateVoucherModel) {
        // Shows a loading row right under the header and disables buying while the voucher's offer
        // products load.
        val current = items.toMutableList()
        current.add(1, PricingLoadingItem())
        view.setItems(current)
        code = products.code
        offers = products.offers()
        view.handleBuyButton(false)
        // Uses GetProductsObserver, so these products are mapped without PromoGoogleOffer tags.
        getOfferProducts.execute(GetProductsObserver(), products.offers())
    }

    private fun handleProducts(products: List<ProductType>) {
        if (products.isEmpty()) {
            productsError()
        } else {
            handleProductsWithOffers(products)
        }
        view.handleBuyButton(true)
        // Matches the increment in resume.
        EspressoIdlingResource.decrement("get products")
    }

    private fun handleProductsWithOffers(products: List<ProductType>) {
        // The first product is preselected and drives the info item and the button text.
        selectedProduct = products[0]
        var hasTrial = products.any { it is ProductType.Trial }
        // A trial is either a Trial product or an Intro product with a trialPeriod; hasIntro also
        // counts any Intro, and Regular items receive it.
        hasTrial = hasTrial || products.any { it is ProductType.Intro && it.trialPeriod != null }
        val hasIntro = (products.any { it is ProductType.Intro }) || hasTrial

        val productItems = products.map {
            val item = when (it) {
                is ProductType.Regular -> PricingProductItem(it, hasIntro)
                is ProductType.Intro -> PricingIntroductoryProductItem(it)
                is ProductType.Trial -> PricingTrialProductItem(it)
            }

            // Only the item whose productId equals the first product's id starts selected.
            item.isSelected = it.product.productId == selectedProduct?.product?.productId
            item
        }

        val current = items.toMutableList()
        current.addAll(1, productItems)
        current.add(productItems.size + 1, PricingProductInfoItem(products[0]))
        // Example with 2 products: after addAll the list is header, p1, p2, four info items,
        // legal, redeem, restore (10). The product info goes in at index 3, giving 11, and the
        // disclaimer at index 8, right before legal.
        current.add(current.size - 3, disclaimer(hasTrial))

        view.setItems(current)
        setButtonText(products[0])
    }

    private fun disclaimer(trial: Boolean): PricingDisclaimerItem {
        return PricingDisclaimerItem(
            if (trial)
                R.string.paywall_disclaimer_google_with_trial
            else R.string.paywall_disclaimer_google
        )
    }

    /**
     * Replaces the product rows with one error row under the header and disables buying.
     */
    private fun productsError() {
        view.handleBuyButton(false)

        val current = items.toMutableList()
        current.add(1, PricingErrorItem())
        view.setItems(current)
        view.setButtonText(R.string.paywall_button_subscribe)
        EspressoIdlingResource.decrement("get products error")
    }

    override fun buyProduct() {
        selectedProduct?.let {
            FirebaseAnalyticsUtils.event(
                "payment_started", "type", it.product.productId, "location", location
            )
            offerTags = it.offerTags
            // No observer is passed here; the outcome is handled where PurchaseData reaches
            // onPurchase.
            buyProduct.execute(null, BuyProductUseCase.BuyProductParams(it.product, it.offerToken))
        } ?: run {
            FirebaseAnalyticsUtils.event(
                "payment_error", "message", "no_product"
            )
        }
    }

    private fun purchaseError(error: Throwable) {
        FirebaseAnalyticsUtils.event("payment_error")
        view.showPaymentFailedPopup()
        Timber.e(error)
    }

    private fun productBought() {
        // Marks the promo offer as used so it is not offered again.
        promoOfferId?.let { features.usePromoOffer(it) }

        FirebaseAnalyticsUtils.event(
            "payment_success",
            "type", selectedProduct?.product?.productId.orEmpty(),
            "location", location
        )
        // Requires selectedProduct to be set, because of the non-null assertion.
        view.productBought(
            selectedProduct!!, user.marketingTrackingEnabled(), user.firebaseTrackingEnabled()
        )
    }

    override fun itemSelect(item: IItem<out RecyclerView.ViewHolder>) {
        // Only the three product item types change the selection; any other item maps to null and
        // is ignored.
        val model: ProductType? = when (item) {
            is PricingProductItem -> item.model
            is PricingIntroductoryProductItem -> item.model
            is PricingTrialProductItem -> item.model
            else -> null
        }

        model?.let {
            selectedProduct = it
            // Replaces the product info row and the button text so both match the new selection.
            view.setProductInfoItem(PricingProductInfoItem(it))
            setButtonText(it)
        }
    }

    override fun itemClick(item: IItem<out RecyclerView.ViewHolder>): Boolean {
        // Button items are handled by handleButtonClick inside consume; any other item returns
        // false.
        return when (item) {
            is PricingButtonItem -> consume { handleButtonClick(item.model) }
            else -> false
        }
    }

    private fun handleButtonClick(model: PricingButtonModel) {
        when (model) {
            is PricingButtonModel.RedeemCode -> view.openRedeemCodeView()
            is PricingButtonModel.Restore -> purchasedSubs.execute(RestorePurchaseObserver(), null)
        }
    }

    private fun purchaseProducts(boughtProducts: List<PurchaseData>) {
        if (boughtProducts.isEmpty()) {
            view.showNoProductsMessage()
        } else {
            // Each restored purchase is posted, but only the last one gets a PurchaseObserver.
            // With 3 purchases, indices 0 and 1 pass null and index 2 drives the success or
            // failure UI.
            for ((index, it) in boughtProducts.withIndex()) {
                purchase.execute(
                    if (index == boughtProducts.size - 1) PurchaseObserver() else null,
                    it
                )
            }
        }
    }

    private fun setButtonText(selectedProduct: ProductType) {
        // The free-trial label is shown for Trial products and for Intro products with a
        // trialPeriod; every other case gets the plain subscribe label.
        when (selectedProduct) {
            is ProductType.Regular ->
                view.setButtonText(R.string.paywall_button_subscribe)
            is ProductType.Intro -> {
                if (selectedProduct.trialPeriod != null) {
                    view.setButtonText(R.string.paywall_button_subscribeFreeTrial)
                } else {
                    view.setButtonText(R.string.paywall_button_subscribe)
                }
            }
            is ProductType.Trial -> view.setButtonText(R.string.paywall_button_subscribeFreeTrial)
        }
    }

    override fun pause() {}

    /**
     * Handles plain and voucher loads: drops products through filterWihtoutOffers and maps them
     * without promo tags; a failure shows the error layout.
     */
    private inner class GetProductsObserver : DisposableObserver<List<ProductDetails>>() {
        override fun onNext(products: List<ProductDetails>) {
            handleProducts(products.filterWihtoutOffers().toProductTypes())
        }

        override fun onError(error: Throwable) {
            Timber.e(error)
            productsError()
        }

        override fun onComplete() {
            // do nothing
        }
    }

    /**
     * Same as GetProductsObserver, but the PromoGoogleOffer list is passed to toProductTypes so
     * offer tags can be applied.
     */
    private inner class GetOffersProductsObserver(
        val offers: List<PromoGoogleOffer>
    ) : DisposableObserver<List<ProductDetails>>() {
        override fun onNext(products: List<ProductDetails>) {
            handleProducts(products.filterWihtoutOffers().toProductTypes(offers))
        }

        override fun onError(error: Throwable) {
            Timber.e(error)
            productsError()
        }

        override fun onComplete() {
            // do nothing
        }
    }

    /**
     * Any response from the backend counts as success and leads to productBought.
     */
    private inner class PurchaseObserver : DisposableObserver<BaseResponse>() {
        override fun onNext(response: BaseResponse) {
            productBought()
        }

        override fun onError(error: Throwable) {
            purchaseError(error)
        }

        override fun onComplete() {
            // do nothing
        }
    }

    private inner class RestorePurchaseObserver : DisposableObserver<List<PurchaseData>>() {
        override fun onNext(boughtProducts: List<PurchaseData>) {
            purchaseProducts(boughtProducts)
        }

        /**
         * A restore failure is only logged; the user gets no message.
         */
        override fun onError(error: Throwable) {
            Timber.e(error)
        }

        override fun onComplete() {
            // do nothing
        }
    }
}
