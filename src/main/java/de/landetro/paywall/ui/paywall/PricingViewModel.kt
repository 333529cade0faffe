/*
 * Builds the list of rows for a pricing screen from fetched products, tracks which product is
 * selected, and passes purchases and restores to the subscription repository. Each loader fetches
 * products in a block passed to zl4.K and sends the result to applyProducts or showProductsError.
 * Both of those rebuild the list from baseItems and publish it through productItems. applyProducts
 * sets selectedProduct before it builds rows, and hasFreeTrial, the price text and the error text
 * all read that selection. baseItems must be assigned before any loader runs, because every list
 * is copied from it.
 */
package de.landetro.paywall.ui.paywall

import de.landetro.paywall.R
import de.landetro.paywall.data.PromoGoogleOffer
import de.landetro.paywall.data.ValidateVoucherModel
import de.landetro.paywall.repository.ProductRepository
import de.landetro.paywall.repository.SubscriptionRepository
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.DispatcherProvider
import unnamed.FreeTrialProduct
import unnamed.FreeTrialProductItem
import unnamed.MessageHandler
import unnamed.PricingItem
import unnamed.PricingTextItem
import unnamed.Product
import unnamed.ProductComparator
import unnamed.ProductFooterItem
import unnamed.ProductMapper
import unnamed.ProductsErrorItem
import unnamed.ProductsLoadingItem
import unnamed.PromoProduct
import unnamed.PromoProductItem
import unnamed.PurchaseData
import unnamed.PurchaseResultCollector
import unnamed.RegularProduct
import unnamed.RegularProductItem
import unnamed.ResourceProvider
import unnamed.RestoreResultCollector
import unnamed.SelectedProductItem
import unnamed.VoucherUtils
import unnamed.dw2
import unnamed.j84
import unnamed.jp4
import unnamed.l02
import unnamed.mp4
import unnamed.x11
import unnamed.yo2
import unnamed.zl4

/**
 * Registers itself with x11.b() when created, only if not already registered, and e() undoes this
 * with the same check.
 */
class PricingViewModel(
    private val dispatcher: DispatcherProvider?,
    private val resourceProvider: ResourceProvider,
    private val config: AppConfig?,
    private val productRepository: ProductRepository,
    private val purchaseRepository: SubscriptionRepository,
    private val messages: MessageHandler
) : jp4() {

    /**
     * This is lateinit, so reading it before it is assigned throws. Every list keeps its first
     * entry at index 0 and inserts new rows from index 1, so it needs at least one entry.
     */
    lateinit var baseItems: List<PricingItem>
    private var selectedProduct: Product? = null
    /**
     * These are the product IDs unlocked by the last voucher passed to handleOffersProducts.
     * onPurchase attaches promoCode only when the purchased sku is in this list.
     */
    private var promoSkus: ArrayList<String>? = null
    private var productIds: List<String>? = null
    var promoCode: String? = null
    private var pendingVoucher: String? = null
    /**
     * Holds one item per product, with the selected one flagged, and is rebuilt on every
     * applyProducts.
     */
    private var offers: List<PricingItem> = emptyList()
    var voucherCode: String = ""
    val productItems = dw2<List<PricingItem>?>()
    private val loading = dw2<Boolean?>()
    val errorMessage = dw2<Int?>()
    val voucherResult = yo2<Any?>(1)
    val validating = dw2<Boolean?>()
    val purchasing = dw2<Boolean?>()

    init {
        if (!x11.b().e(this)) {
            x11.b().j(this)
        }
    }

    /**
     * Publishes a loading row at index 1 at once and records the voucher's code and product IDs
     * for later purchases. It then fetches those IDs, and a null result shows the error list.
     */
    fun handleOffersProducts(voucher: ValidateVoucherModel) {
        zl4.K(mp4.a(this), null, null, {
            val items = ArrayList<PricingItem>(baseItems)
            items.add(1, ProductsLoadingItem())
            productItems.i(items)
            promoCode = voucher.code
            promoSkus = VoucherUtils.productIds(voucher)
            loading.i(false)
            val skProducts = productRepository.getProducts(VoucherUtils.productIds(voucher))
            if (skProducts == null) {
                showProductsError()
            } else {
                applyProducts(ProductMapper.toProducts(ProductMapper.toStoreProducts(skProducts)))
            }
        }, 3)
    }

    /**
     * The registration check means a second call does not unregister again.
     */
    override fun e() {
        if (x11.b().e(this)) {
            x11.b().l(this)
        }
    }

    /**
     * A null result shows the error list, and so does an empty list, through applyProducts.
     */
    fun getRegularProducts() {
        zl4.K(mp4.a(this), null, null, {
            val products = productRepository.getDefaultProducts()
            if (products != null) {
                applyProducts(ProductMapper.toProducts(ProductMapper.toStoreProducts(products)))
            } else {
                showProductsError()
            }
        }, 3)
    }

    /**
     * The value returned by buy for the product's details and offer token is published on
     * voucherResult.
     */
    fun buyProduct(product: Product) {
        zl4.K(mp4.a(this), null, null, {
            voucherResult.i(productRepository.buy(product.info.details, product.info.offerToken))
        }, 3)
    }

    /**
     * Fetches every product ID named by the promo offers, then filters and maps the products in
     * two passes.
     */
    fun getOfferProducts(offerToCheck: ArrayList<PromoGoogleOffer>) {
        zl4.K(mp4.a(this), null, null, {
            val products = productRepository.getProducts(offerToCheck.map { it.productId })
            if (products != null) {
                // Keep only products that have an offer with the promo's tags or a base plan
                val realProducts = ProductMapper.toStoreProducts(products).filter { realProduct ->
                    val offerPlans = offerToCheck.firstOrNull { promoGoogleOffer: PromoGoogleOffer ->
                        promoGoogleOffer.productId == realProduct.productId
                    }?.offerTags
                    // Example: offer tags [a] keep a product whose offers include one tagged [a,
                    // b], and a product with only a base plan also passes. Products with no
                    // matching PromoGoogleOffer or no offers are dropped.
                    val offerDetails = realProduct.offers
                    offerPlans != null && !offerDetails.isNullOrEmpty() &&
                        offerDetails.any { it.tags.containsAll(offerPlans) || ProductMapper.isBasePlan(it.tags) }
                }
                // first cannot fail here, because the filter already required a matching
                // PromoGoogleOffer. An empty offerTags list skips the tag match and falls back to
                // the base plan.
                val promoProducts = run {
                    realProducts.map { realProduct ->
                        val offerPlans = offerToCheck.first { promoGoogleOffer: PromoGoogleOffer ->
                            promoGoogleOffer.productId == realProduct.productId
                        }.offerTags
                        val offerDetails = realProduct.offers
                        // A product without a usable offer empties the whole result
                        val selectedOffer =
                            offerDetails?.firstOrNull { offerPlans.isNotEmpty() && it.tags.containsAll(offerPlans) }
                                ?: offerDetails?.firstOrNull { ProductMapper.isBasePlan(it.tags) }
                                ?: return@run emptyList<Product>()
                        ProductMapper.toProduct(selectedOffer, realProduct)
                    }.sortedWith(ProductComparator(8))
                }
                // An empty promoProducts, from the filter or from the early return, ends in
                // showProductsError inside applyProducts.
                applyProducts(promoProducts)
            } else {
                showProductsError()
            }
        }, 3)
    }

    /**
     * The first product becomes the selection, so the order of the list decides the default.
     */
    private fun applyProducts(list: List<Product>) {
        if (list.isEmpty()) {
            showProductsError()
            return
        }
        setSelectedProduct(list[0])
        // The footer counts as shown when any product has a free trial. Regular rows show the
        // discount when any promo is present or when the footer is shown.
        val showFooter =
            list.any { product: Product -> product is FreeTrialProduct || (product is PromoProduct && product.freeTrial != null) }
        val showDiscount = list.any { product: Product -> product is PromoProduct } || showFooter
        offers =
            list.map { product: Product ->
                val isSelected =
                    product.info.details.productId == selectedProduct?.info?.details?.productId
                when (product) {
                    is FreeTrialProduct -> FreeTrialProductItem(product, isSelected)
                    is PromoProduct -> PromoProductItem(product, isSelected)
                    is RegularProduct -> RegularProductItem(product, showDiscount, isSelected)
                }
            }
        // Selected product and footer go right after the first base item
        val header = listOf(SelectedProductItem(list[0]))
        // Example with baseItems [B0,B1,B2,B3]: the header goes to index 1 and the footer to index
        // 2, giving [B0,S,F,B1,B2,B3]. index is 6 - 3 = 3, so the text row lands before the last
        // three entries.
        val items = ArrayList<PricingItem>(baseItems)
        items.addAll(1, header)
        items.add(header.size + 1, ProductFooterItem(list[0]))
        val index = items.size - 3
        // hasFreeTrial reads selectedProduct, so setSelectedProduct above must run first.
        val stringRes = if (hasFreeTrial) R.string.subs_trial_pricing_monthly_price else R.string.subs_pricing_monthly_price
        items.add(index, PricingTextItem(stringRes))
        productItems.i(items)
        updateErrorMessage(list[0])
        // loading is set to true here, and to false in showProductsError and when a voucher load
        // starts.
        loading.i(true)
        AppLogger.log("get products")
    }

    /**
     * Replaces the whole list with baseItems plus an error row at index 1, which drops any loading
     * row or earlier products.
     */
    fun showProductsError() {
        loading.i(false)
        val items = ArrayList<PricingItem>(baseItems)
        items.add(1, ProductsErrorItem())
        productItems.i(items)
        errorMessage.i(R.string.subs_pricing_error_text)
        AppLogger.log("get products error")
    }

    /**
     * Changes the given list in place and does not publish it. A footer at index 0, or no footer
     * at all (index -1), leaves the list unchanged.
     */
    fun replaceFooter(items: ArrayList<PricingItem>, product: Product) {
        val index = items.indexOfFirst { it is ProductFooterItem }
        if (index > 0) {
            items[index] = ProductFooterItem(product)
        }
    }

    /**
     * Picks the free-trial error text for a free-trial product or for a promo that has a trial,
     * and the general text otherwise.
     */
    fun updateErrorMessage(product: Product) {
        when (product) {
            is FreeTrialProduct -> {
                errorMessage.i(R.string.subs_pricing_free_trial_error_text)
            }

            is PromoProduct -> {
                errorMessage.i(
                    if (product.freeTrial == null) R.string.subs_pricing_error_text else R.string.subs_pricing_free_trial_error_text
                )
            }

            is RegularProduct -> {
                errorMessage.i(R.string.subs_pricing_error_text)
            }
        }
    }

    /**
     * This is false when nothing is selected.
     */
    val hasFreeTrial: Boolean
        get() = when (val product = selectedProduct) {
            is FreeTrialProduct -> true
            is PromoProduct -> product.freeTrial != null
            else -> false
        }

    /**
     * Logs an event named from the product's analytics name plus "_selected". Passing null clears
     * the selection without logging.
     */
    fun setSelectedProduct(product: Product?) {
        selectedProduct = product
        if (product != null) {
            Analytics.logEvent(ProductMapper.analyticsName(product.info.details.productId) + "_selected")
        }
    }

    /**
     * Carries ThreadMode.MAIN, but the work itself runs in the zl4.K block. It attaches productIds
     * and the voucher code, then collects the result of handlePurchase with
     * PurchaseResultCollector.
     */
    @j84(threadMode = ThreadMode.MAIN)
    fun onPurchase(purchaseData: PurchaseData): l02 =
        zl4.K(mp4.a(this), null, null, {
            purchaseData.productIds = productIds
            // The voucher code only applies to products unlocked by the voucher
            purchaseData.voucherCode =
                if (promoSkus?.firstOrNull { promoSku: String? -> promoSku == purchaseData.sku } != null) promoCode else null
            purchaseRepository.handlePurchase(purchaseData)
                .a(PurchaseResultCollector(21, this@PricingViewModel))
        }, 3)

    /**
     * Only restore calls this. isLast tells RestoreResultCollector whether this purchase is the
     * final one.
     */
    private fun purchase(purchaseData: PurchaseData, isLast: Boolean) {
        zl4.K(mp4.a(this), null, null, {
            purchaseRepository.handlePurchase(purchaseData)
                .a(RestoreResultCollector(isLast, this@PricingViewModel))
        }, 3)
    }

    /**
     * A null purchase list does nothing and an empty one shows a message. Otherwise each purchase
     * gets its own block. Example: three purchases give isLast false, false, true.
     */
    fun restore() {
        zl4.K(mp4.a(this), null, null, {
            val purchases = productRepository.getPurchases()
            if (purchases != null) {
                if (purchases.isEmpty()) {
                    messages.showMessage(2132017809)
                } else {
                    purchases.forEachIndexed { index, purchaseData: PurchaseData ->
                        purchase(purchaseData, index == purchases.size - 1)
                    }
                }
            }
        }, 3)
    }

}
