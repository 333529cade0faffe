package de.landetro.paywall.presentation

import adapters.ItemListUpdater
import android.os.Bundle
import androidx.annotation.StringRes
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import dagger.hilt.android.AndroidEntryPoint
import databinding.PricingBinding
import de.landetro.paywall.R
import app.pricing.PricingSpacingDecoration
import app.paywall.items.CloseButtonItem
import events.EventDispatcher
import javax.inject.Inject
import logging.Logger
import app.ui.NetworkAwareActivity
import paywalldata.Discount
import paywalldata.ProductOffer
import paywall.ui.PricingActivityArgs
import paywall.ui.PricingPresenter
import pricing.ProductDetailsObserver
import pricing.ProductsObserver

@AndroidEntryPoint
class PricingActivity : NetworkAwareActivity() {

    /**
     * Unsynchronized lazy, so binding must only be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PricingBinding.inflate(layoutInflater) }
    private val args by lazy { PricingActivityArgs.fromIntent(intent) }
    private val itemAdapter = FastItemAdapter<GenericItem>()

    private val resultLauncher = d_2.E(this) {
        presenter.onLoginResult()
    }

    @Suppress("LateinitUsage")
    @Inject
    lateinit var presenter: PricingPresenter

    fun show(items: ArrayList<GenericItem>) {
        ItemListUpdater.setItems(itemAdapter.itemAdapter, items)
        c_2.M(binding.loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before binding is first read, because that first read inflates the
        // views.
        setTheme(R.style.Theme_Landetro)
        setContentView(binding.root)
        d_2.z(this) { presenter.start() }
        presenter.view = this
        presenter.features = args.location
        binding.toolbarButton.setOnClickListener {
            presenter.handleContactUsClick()
        }
        val selectExtension = itemAdapter.getSelectExtension()
        // Selection happens on long click, and changes reach the presenter only through
        // selectionListener.
        selectExtension.selectOnLongClick = true
        // With this off, selecting does not rebind the item.
        selectExtension.selectWithItemUpdate = false
        selectExtension.selectionListener = object : ISelectionListener<GenericItem> {
            override fun onSelectionChanged(item: GenericItem, selected: Boolean) {
                presenter.handleSubscriptionClick(item, selected)
            }
        }
        itemAdapter.addEventHook(CloseButtonItem { presenter.handleSubscriptionsClose() })
        itemAdapter.onClickListener = { _, _, _, position -> presenter.handleItemClicked(position) }
        binding.recyclerView.apply {
            adapter = itemAdapter
            // No item animator, so replacing the list in show() does not animate.
            itemAnimator = null
            addItemDecoration(PricingSpacingDecoration(this@PricingActivity))
        }
    }


    override fun onDestroy() {
        val pricingPresenter = presenter
        if (EventDispatcher.getInstance().isRegistered(pricingPresenter)) {
            EventDispatcher.getInstance().unregister(pricingPresenter)
        }
        // Every loader is cancelled and billing is closed before super.onDestroy, so no callback
        // reaches a destroyed activity.
        pricingPresenter.loadProducts.cancel()
        pricingPresenter.loadProductDetails.cancel()
        pricingPresenter.purchaseProduct.cancel()
        pricingPresenter.validateVoucher.cancel()
        pricingPresenter.loadSubscriptionStatus.cancel()
        val billingClient = pricingPresenter.billingManager.client
        // The connection is ended only when the client reports it is ready.
        if (billingClient.isReady()) {
            billingClient.endConnection()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // The discount timer stops whenever the activity leaves the foreground.
        presenter.stopDiscountTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "paywall")
            param("screen_class", "PricingActivity")
        }
        val pricingPresenter = presenter
        Logger.debug("get products")
        // Registration happens on every resume but is guarded, so repeated resumes never register
        // twice; it is undone only in onDestroy.
        if (!EventDispatcher.getInstance().isRegistered(pricingPresenter)) {
            EventDispatcher.getInstance().register(pricingPresenter)
        }
        // Products are loaded only while the presenter has none.
        if (pricingPresenter.products == null) {
            val discountRepository = pricingPresenter.discountRepository
            val offers: List<ProductOffer>? =
                if (discountRepository.storage.objectStore.get(Discount::class.java, "STORAGE_DISCOUNT") != null) {
                    val discount =
                        discountRepository.storage.objectStore.get(Discount::class.java, "STORAGE_DISCOUNT")!!
                    // discountValidUntil is recorded even when getValidDiscount rejects the
                    // discount.
                    pricingPresenter.discountValidUntil = discount.validUntil
                    if (discountRepository.getValidDiscount(discount) != null) discount.offers else null
                } else {
                    null
                }
            // A null or empty offer list falls back to loading the plain product list.
            if (!offers.isNullOrEmpty()) {
                // Keep the product order fixed and attach the discount offers to each product
                val productOffers = "de.minddoc.premium.12,de.minddoc.premium.6,de.minddoc.premium.3"
                    .split(",")
                    .map { productId ->
                        ProductOffer(
                            productId,
                            offers.firstOrNull { it.productId == productId }?.offerTags ?: emptyList(),
                        )
                    }
                pricingPresenter.loadProductDetails.execute(
                    ProductDetailsObserver(pricingPresenter, productOffers),
                    productOffers.map { it.productId },
                )
            } else {
                pricingPresenter.loadProducts.execute(ProductsObserver(pricingPresenter), null)
            }
        }
    }

    fun setToolbarTitle(@StringRes title: Int) {
        binding.toolbarButton.text = getString(title)
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
