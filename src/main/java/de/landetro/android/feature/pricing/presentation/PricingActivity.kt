/*
 * Shows purchasable products in a selectable list and forwards selection, long clicks, the buy
 * button, redeem-code results and lifecycle events to an injected PricingPresenter, which calls
 * back through the PricingView methods. Products are loaded by passing the product ids read from
 * the launching intent to presenter.start. When a purchase finishes, the screen returns RESULT_OK
 * to its caller, after logging the price when the free-version flag is set.
 */
package de.landetro.android.feature.pricing.presentation

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import databinding.ActivityPricingBinding
import de.landetro.android.R
import de.landetro.android.feature.pricing.presentation.redeemcode.RedeemCodeNavigator
import dialog.DialogUtils
import extensions.gone
import extensions.registerForResult
import extensions.setupEdgeToEdge
import extensions.setupInsets
import extensions.showMessage
import ob.k_2
import ob.q_2
import pb.a_2
import pricing.PricingHeaderItem
import pricing.PricingItemDecoration
import product.PriceUtils
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject

class PricingActivity : BaseActivity(), PricingView {

    @Inject
    lateinit var presenter: PricingPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPricingBinding.inflate(layoutInflater) }

    /**
     * Holds the arguments parsed from the launching intent on first use; only productIds is read
     * here.
     */
    private val presenterLazy by lazy { PricingArgs.fromIntent(intent) }

    private val adapter = a_2<k_2<out RecyclerView.ViewHolder>>()

    /**
     * Results from screens opened through this launcher, such as the redeem code screen, go
     * straight to the presenter.
     */
    private val resultLauncher = registerForResult(this) { result ->
        presenter.onActivityResult(result)
    }

    /**
     * Reads the price through PriceUtils.getPriceAmount as a BigDecimal and the currency from its
     * code; Currency.getInstance throws IllegalArgumentException for a code it does not know.
     */
    private fun reportPurchase(skuDetails: SkuDetails) {
        val logger = v2.g_2.b.f(this)
        val params = Bundle()
        params.putString("fb_content_id", skuDetails.g())
        logger.d(
            BigDecimal(PriceUtils.getPriceAmount(skuDetails)),
            Currency.getInstance(skuDetails.f()),
            params
        )
    }

    private fun setupAdapter() {
        val selectExtension = wb.c_2.a(adapter)
        selectExtension.y(true)
        selectExtension.w(false)
        selectExtension.z(object : q_2<k_2<out RecyclerView.ViewHolder>> {
            // Only selections reach the presenter; deselection callbacks are ignored.
            override fun a(item: k_2<out RecyclerView.ViewHolder>, isSelected: Boolean) {
                if (isSelected) presenter.onItemSelected(item)
            }
        })
        adapter.O(PricingHeaderItem.CloseEventHook { finish() })
        adapter.A0 { _, _, item, _ ->
            presenter.onItemLongClick(item)
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        binding.list.addItemDecoration(PricingItemDecoration(this))
    }

    override fun onPurchaseFinished(skuDetails: SkuDetails?, freeVersion: Boolean) {
        // The log runs only in the free-version case with details present, but the result and
        // finish happen in every case.
        if (freeVersion && skuDetails != null) reportPurchase(skuDetails)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showErrorDialog() {
        DialogUtils.createErrorDialog(this).show()
    }

    override fun showProducts(items: List<k_2<out RecyclerView.ViewHolder>>) {
        rb.c_2.a.f(adapter.I0(), items)
        binding.loading.gone()
    }

    override fun setBuyEnabled(enabled: Boolean) {
        binding.buy.isEnabled = enabled
    }

    override fun showNoProducts() {
        getString(R.string.settings_restore_purchase_no_products).showMessage(this)
    }

    override fun openRedeemCode() {
        RedeemCodeNavigator().open(this, resultLauncher)
    }

    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED unless a
     * result was set earlier.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view is attached before start, so callbacks made during start have a view to reach.
        presenter.attachView(this)

        setupEdgeToEdge()
        presenter.start(presenterLazy.productIds)

        setupInsets(binding.container)
        binding.buy.setOnClickListener { presenter.purchase() }
        setupAdapter()
        setupRecyclerView()
    }

    public override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    public override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
