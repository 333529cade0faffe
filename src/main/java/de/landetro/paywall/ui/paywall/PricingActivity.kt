/*
 * Shows the paywall: a product list fed by PricingViewModel's LiveData, a restore button, error
 * dialogs and a validation spinner. onCreate first runs super.onCreate and component injection
 * through inject. It then binds the views and subscribes render, renderError, renderSpinner and
 * handleEvent to the view model. List taps come back through onProductSelected, which stores the
 * selection in the view model and writes a rebuilt item list to productItems for render to
 * resubmit. The component manager is created lazily, is shared by inject and generatedComponent,
 * and is released in onDestroy.
 */
package de.landetro.paywall.ui.paywall

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import de.landetro.paywall.R
import de.landetro.paywall.ui.redeemcode.RedeemCodeActivity
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AppEvent
import unnamed.AppNavigator
import unnamed.AppPreferences
import unnamed.BaseActivity
import unnamed.ComponentManager
import unnamed.ComponentProvider
import unnamed.FeatureItem
import unnamed.Navigator
import unnamed.OfferItem
import unnamed.PaywallDependencies
import unnamed.PriceItem
import unnamed.PricingBinding
import unnamed.PricingExtras
import unnamed.PricingItemDecoration
import unnamed.ProductAdapter
import unnamed.ProductItemSelector
import unnamed.ProductListItem
import unnamed.ProductSelection
import unnamed.ProductSelectionListener
import unnamed.RedeemCodeEvent
import unnamed.RestoreEvent
import unnamed.ShowProductsEvent
import unnamed.UrlOpener
import unnamed.ViewModelFactories
import unnamed.doOnApplyInsets
import unnamed.gone
import unnamed.handleBackPress
import unnamed.registerForResult
import unnamed.visible

class PricingActivity :
    BaseActivity(),
    ComponentProvider,
    UrlOpener,
    ProductSelectionListener {
    /**
     * Volatile, so a thread that sees a non-null value in componentManager's unlocked first check
     * also sees the fully assigned instance.
     */
    @Volatile
    private var componentManagerInstance: ComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Keeps injectMembers to a single injection, even if the context-available listener fires
     * again.
     */
    private var injected = false

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var dependencies: PaywallDependencies

    init {
        // Injects members as soon as a context is available.
        addOnContextAvailableListener { injectMembers() }
    }

    private val viewModel: PricingViewModel by viewModels()
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PricingBinding.inflate(layoutInflater)
    }

    private val extras by lazy {
        PricingExtras.fromIntent(intent)
    }

    /**
     * Created at construction with this activity as its selection listener, so taps in the list
     * reach onProductSelected.
     */
    private val productAdapter = ProductAdapter(ProductItemSelector(), this)

    /**
     * Registered as a property initializer, so the launcher exists before onCreate runs;
     * handleEvent uses it to start RedeemCodeActivity.
     */
    private val restoreLauncher = registerForResult {
    }

    private fun injectMembers() {
        if (!injected) {
            injected = true
            (generatedComponent() as PricingActivity_GeneratedInjector).injectPricingActivity(this)
        }
    }

    /**
     * onCreate calls this before anything else, so super.onCreate and componentManager().inject()
     * both finish before setContentView and the observers below run.
     */
    private fun inject(ctx: Bundle?) {
        super.onCreate(ctx)
        componentManager().inject()
    }

    override fun getDefaultViewModelProviderFactory() =
        ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        setContentView(binding.root)
        binding.root.doOnApplyInsets { _, _ ->
        }

        Analytics.logEvent("paywall_shown")

        handleBackPress {
            finish()
        }

        binding.restoreButton.setOnClickListener {
            viewModel.restore()
        }

        binding.productList.run {
            adapter = productAdapter
            itemAnimator = null

            addItemDecoration(PricingItemDecoration(this@PricingActivity))
        }

        viewModel.apply {
            // Set from the launch extras before any observer is attached; finish later compares it
            // with "app_start".
            voucherCode = extras.code
            productItems.observe(this@PricingActivity, ::render)
            loading.observe(this@PricingActivity, productAdapter::setLoading)
            errorMessage.observe(this@PricingActivity, ::renderError)
            voucherResult.observe(this@PricingActivity, ::renderError)
            validating.observe(this@PricingActivity, ::renderSpinner)
            events.observe(this@PricingActivity, ::handleEvent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().release()
    }

    override fun onResume() {
        super.onResume()

        Analytics.logScreen("paywall", "PricingActivity")
    }

    /**
     * A repeated tap on the current selection returns early, so neither the list nor the error
     * message is touched.
     */
    override fun onProductSelected(selection: ProductSelection) {
        if (viewModel.selectedProduct == selection) return

        viewModel.selectedProduct = selection

        val productItems = viewModel.productItems
        // Does nothing when productItems holds no value. Each PriceItem, FeatureItem and OfferItem
        // is copied with selected set to true only if its sku equals the chosen one. Example:
        // choosing B among items for A and B gives A false and B true, and other item types pass
        // through unchanged. The rebuilt copy is then assigned to productItems so its observer
        // hands it to render.
        productItems.value?.let { current ->
            val items = current.toMutableList()
            val sku = selection.item.product.sku
            items.forEachIndexed { index, item ->
                items[index] = when (item) {
                    is PriceItem -> item.copy(selected = item.item.details.product.sku == sku)
                    is FeatureItem -> item.copy(selected = item.item.details.product.sku == sku)
                    is OfferItem -> item.copy(selected = item.item.details.product.sku == sku)
                    else -> item
                }
            }
            PricingViewModel.replaceFooter(items, selection)
            productItems.value = items
        }

        viewModel.updateErrorMessage(selection)
    }

    private fun render(items: List<ProductListItem>?) {
        productAdapter.submitList(items)
    }

    /**
     * A null error shows nothing. Each non-null message opens a new dialog, and both errorMessage
     * and voucherResult feed this method.
     */
    private fun renderError(error: String?) {
        if (error != null) {
            PricingErrorMessageView(this).run {
                setTitle(getString(R.string.attention))
                setMessage(error)
                show()
            }
        }
    }

    private fun renderSpinner(isValidating: Boolean) {
        with(binding) {
            if (isValidating) {
                // Showing and hiding the spinner both wait for the view's message queue, so they
                // run in order.
                binding.root.post {
                    loadingOverlay.circularProgressBar.visible()
                }
            } else {
                binding.root.post {
                    loadingOverlay.circularProgressBar.gone()
                }
            }
        }
    }

    fun handleEvent(event: AppEvent) {
        return when (event) {
            is ShowProductsEvent -> ProductsDialog().run {
                show(supportFragmentManager, null)
            }
            is RedeemCodeEvent -> restoreLauncher.launch(Intent(this, RedeemCodeActivity::class.java))
            is RestoreEvent -> {
                viewModel.restore()
            }
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * check inside the lock stops two threads from each creating a ComponentManager.
     */
    fun componentManager(): ComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun openUrl(url: String) {
        (navigator as AppNavigator).open(url)
    }

    override fun finish() {
        with(viewModel) {
            // Only a paywall opened with voucherCode "app_start" stores the current time in
            // milliseconds, as a string, under STORAGE_PAYWALL_CLOSED_TIME before closing. Back
            // presses also pass through here, because handleBackPress calls finish.
            if (voucherCode == "app_start") {
                val currentTimeMillis = System.currentTimeMillis()
                (dispatcher.preferences as AppPreferences).storage.put(
                    "STORAGE_PAYWALL_CLOSED_TIME",
                    currentTimeMillis.toString()
                )
            }
        }

        super.finish()
    }
}
