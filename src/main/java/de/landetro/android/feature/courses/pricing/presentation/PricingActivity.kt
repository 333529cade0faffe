/*
 * Shows the pricing screen and lets a presenter drive it. The presenter calls back into
 * showProducts, launchBuyIntent, showPaymentDialog and finishWithSuccess, and product clicks from
 * the pricing widget return through selectProduct. The layout is set before dependencies are
 * injected, and injection attaches this view to the presenter. Lifecycle events and activity
 * results are forwarded to the presenter.
 */
package de.landetro.android.feature.courses.pricing.presentation

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import de.landetro.android.R
import de.landetro.android.util.DialogFactory
import de.landetro.android.util.fadeIn
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.courses.pricing.model.PricingProduct
import de.landetro.android.feature.courses.pricing.model.PricingProducts
import de.landetro.android.feature.courses.pricing.presentation.di.PricingComponent
import de.landetro.android.feature.courses.pricing.presentation.widget.PricingProductListener
import de.landetro.android.feature.tracking.Tracker
import de.landetro.core.style.LandetroTypeface
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pricing.*

class PricingActivity : BaseActivity(), PricingContract.PricingContractView,
        PricingProductListener {

    @Inject
    lateinit var presenter: PricingPresenter

    // Created with the activity; it sees every activity result before the presenter does.
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Starts the buy intent
     */
    override fun launchBuyIntent(buyIntent: PendingIntent) {
        // The purchase result comes back to onActivityResult under request code 2982, where it is
        // passed on to the presenter.
        startIntentSenderForResult(buyIntent.intentSender, 2982, Intent(), 0, 0, 0)
    }

    /**
     * Called after a product is clicked in the pricing view
     *
     * @param product the clicked model
     */
    override fun onProductClicked(product: PricingProduct) {
        presenter.selectProduct(product)
    }

    /**
     * Shows the list of available products
     *
     * @param products the product list
     */
    override fun showProducts(products: PricingProducts) {
        // PricingView binds only when the list holds at least two items: the first goes to its
        // month item and the second to its year item.
        pricingView.bindProducts(products.items, this)
        fadeIn(pricingView, null)
    }

    /**
     * Injects the dependencies for this activity
     */
    override fun injectDependencies() {
        // The component fills the lateinit presenter, so attachView must come after inject.
        PricingComponent.builder()
                .parent(activityComponent())
                .build()
                .inject(this)

        // Attach the view to the presenter
        presenter.attachView(this)
    }

    /**
     * Shows the payment dialog
     */
    override fun showPaymentDialog() {
        DialogFactory.create(this).show()
    }

    /**
     * Closes the current activity
     */
    override fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Results are not filtered by request code, so both the callback manager and the presenter
        // receive each one.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.get().trackEvent("myplan_payment")
        // The layout must be set before close and pageTitle are accessed. Injection comes last, so
        // the presenter attaches once these widgets exist.
        setContentView(R.layout.activity_pricing)
        close.setOnClickListener { finish() }
        pageTitle.applyTypeface(LandetroTypeface.BOLD_TEXT)
        injectDependencies()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }
}
