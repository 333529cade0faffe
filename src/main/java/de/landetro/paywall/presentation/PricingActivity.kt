/*
 * Shows the paywall and acts as the View half of PricingContract. The injected PricingPresenter
 * holds the logic. The activity passes it lifecycle calls, buy, item click, item selection and
 * redeem-code results, and the presenter calls back to fill the list, set the button and report a
 * purchase. presenter.setView must be called in onCreate before anything else can reach the
 * presenter. A successful purchase ends the activity with RESULT_OK, and closing from the header
 * finishes it without a result, so the caller receives RESULT_CANCELED.
 */
package de.landetro.paywall.presentation

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.hide
import de.landetro.paywall.R
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.databinding.ActivityPricingBinding
import de.landetro.paywall.presentation.list.PricingDecoration
import de.landetro.paywall.presentation.list.PricingHeaderItem
import de.landetro.paywall.presentation.list.PricingProductInfoItem
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivityArgs
import de.landetro.thirdpartytracking.AppsFlyerUtils
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class PricingActivity : Hilt_PricingActivity(), PricingContract.View {

    /**
     * The binding is created on first access, which is setContentView after setTheme, so the
     * inflated views use the Landetro theme.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPricingBinding.inflate(layoutInflater) }
    private val args by lazy { PricingActivityArgs.fromIntent(intent) }
    private val itemAdapter = FastItemAdapter<GenericItem>()

    /**
     * Activity result callers have to be registered before the activity is started, so
     * registration happens at construction. The result is then passed straight to the presenter.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.redeemCodeResult(it)
    }

    @Suppress("LateinitUsage")
    @Inject
    lateinit var presenter: PricingPresenter

    override fun setItems(items: List<GenericItem>) {
        // Diffs the new list against the current one and dispatches only the changes. The loading
        // indicator is hidden once a list arrives.
        FastAdapterDiffUtil.set(itemAdapter.itemAdapter, items)
        binding.loading.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_Landetro)
        setContentView(binding.root)
        presenter.setView(this)
        presenter.location = args.location
        binding.buy.setOnClickListener {
            presenter.buyProduct()
        }
        val selectExtension = itemAdapter.getSelectExtension()
        // A long press selects an item, which goes to itemSelect. A plain tap goes to
        // onClickListener, which goes to itemClick.
        selectExtension.selectOnLongClick = true
        // Selecting an item does not trigger an item update through the adapter.
        selectExtension.selectWithItemUpdate = false
        selectExtension.selectionListener = object : ISelectionListener<GenericItem> {
            override fun onSelectionChanged(item: GenericItem, selected: Boolean) {
                // Deselection events are dropped, and only a newly selected item reaches the
                // presenter.
                if (selected) presenter.itemSelect(item)
            }
        }
        itemAdapter.addEventHook(PricingHeaderItem.CloseClickEvent { finish() })
        itemAdapter.onClickListener = { _, _, item, _ -> presenter.itemClick(item) }
        binding.pricingRecycler.apply {
            adapter = itemAdapter
            // No item animator, so replacing the list in setItems() does not animate.
            itemAnimator = null
            addItemDecoration(PricingDecoration(this@PricingActivity))
        }
    }


    override fun onDestroy() {
        // The presenter disposes every loader and closes billing before super.onDestroy, so no
        // callback reaches a destroyed activity.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Runs before super.onPause so the presenter reacts while the activity is still resumed.
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "paywall")
            param("screen_class", "PricingActivity")
        }
        // Products are loaded only while the presenter has none selected.
        presenter.resume()
    }

    override fun setButtonText(@StringRes buttonText: Int) {
        // The presenter passes a string resource id, which is resolved here.
        binding.buy.text = getString(buttonText)
    }

    override fun showNoProductsMessage() {
        Toast.makeText(this, R.string.paywall_restore_no_purchases, Toast.LENGTH_LONG).show()
    }

    override fun showPaymentFailedPopup() {
        getPaymentFailedPopup().show()
    }

    override fun openRedeemCodeView() {
        // The redeem-code result comes back through resultLauncher to presenter.redeemCodeResult.
        RedeemCodeActivityArgs().requestLaunch(this, resultLauncher)
    }

    override fun setProductInfoItem(item: PricingProductInfoItem) {
        // Replaces the first PricingProductInfoItem in the list. If the list has none, the update
        // is dropped.
        val position = itemAdapter.adapterItems.indexOfFirst { it is PricingProductInfoItem }
        if (position >= 0) itemAdapter.set(position, item)
    }

    override fun handleBuyButton(enabled: Boolean) {
        binding.buy.isEnabled = enabled
    }

    override fun selectProduct(index: Int) {
        itemAdapter.getSelectExtension().select(index)
    }

    override fun productBought(
        product: ProductType,
        marketingTracking: Boolean,
        firebaseTracking: Boolean
    ) {
        // The two flags decide separately whether AppsFlyer records the purchase with product id,
        // currency and price, and whether the Firebase premium property is set.
        if (marketingTracking) {
            AppsFlyerUtils.trackPurchase(
                this,
                product.product.productId,
                product.priceCurrencyCode,
                product.priceDouble
            )
        }
        if (firebaseTracking) {
            FirebaseAnalyticsUtils.setFirebasePremiumProperty(true)
        }
        // The result is set before finish so the caller sees RESULT_OK for a completed purchase.
        setResult(RESULT_OK)
        finish()
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
