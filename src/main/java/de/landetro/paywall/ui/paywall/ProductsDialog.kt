/*
 * Bottom sheet that lists the view model's offers and lets the user pick one. It shares
 * PricingViewModel with its host activity through activityViewModels, so a pick here changes the
 * same selectedProduct, offers and productItems that PricingActivity observes. A pick sets the
 * selected flags on the offers in place and rebuilds the error and footer entries in productItems.
 * The sheet then dismisses every time.
 */
package de.landetro.paywall.ui.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import de.landetro.paywall.R
import unnamed.BottomSheetBase
import unnamed.ErrorItem
import unnamed.FeatureItem
import unnamed.FooterItem
import unnamed.OfferItem
import unnamed.PriceItem
import unnamed.ProductAdapter
import unnamed.ProductItemSelector
import unnamed.ProductSelection
import unnamed.ProductSelectionListener
import unnamed.ProductSpacingDecoration
import unnamed.ProductsDialogBinding
import unnamed.dimen
import unnamed.viewBinding

class ProductsDialog : BottomSheetBase(2),
    ProductSelectionListener {
    private val viewModel: PricingViewModel by activityViewModels()
    private val binding by viewBinding(ProductsDialogBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.products_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productList.run {
            // A new adapter is filled from viewModel.offers each time the view is created, with
            // this dialog as its selection listener.
            val adapter = ProductAdapter(ProductItemSelector(), this@ProductsDialog)
                .also { adapter ->
                    adapter.submitList(viewModel.offers)
                }

            this.adapter = adapter
            itemAnimator = null
            addItemDecoration(
                ProductSpacingDecoration(
                    spacing = dimen(R.dimen.spacing_product_list),
                    includeTop = false,
                    includeBottom = false
                )
            )
        }
    }

    /**
     * Unlike PricingActivity, this updates offer items by assigning their selected field in place
     * rather than copying them. Picking the product that is already selected skips all updates but
     * still dismisses.
     */
    override fun onProductSelected(selection: ProductSelection) {
        with(viewModel) {
            val sku = selection.item.product.sku
            if (selectedProduct != selection) {
                selectedProduct = selection
                offers.forEach {
                    when (it) {
                        is OfferItem -> it.selected = it.item.details.product.sku == sku
                        is FeatureItem -> it.selected = it.item.details.product.sku == sku
                        is PriceItem -> it.selected = it.item.details.product.sku == sku
                        else -> {
                            // do nothing
                        }
                    }
                }
                // Skipped when productItems has no value. Each ErrorItem is replaced by a new one
                // built for the selection, and the list is reassigned so the activity's observer
                // renders it.
                productItems.value?.let { current ->
                    val items = current.toMutableList()
                    items.forEachIndexed { index, item ->
                        if (item is ErrorItem) {
                            items[index] = ErrorItem(selection)
                        }
                    }
                    PricingViewModel.replaceFooter(items, selection)

                    // The footer text depends on the view model's hasFreeTrial: the trial
                    // guarantee string when it returns true, the plain one otherwise.
                    val term = if (hasFreeTrial()) {
                        R.string.member_pricing_guarantee_with_trial
                    } else {
                        R.string.member_pricing_guarantee
                    }
                    val footerItem = FooterItem(term)
                    val index = items.indexOfFirst { it is FooterItem }
                    // Only a footer found after position 0 is replaced. A footer at index 0, or no
                    // footer at all (index -1), leaves the list as replaceFooter built it.
                    if (index > 0) {
                        items[index] = footerItem
                    }

                    viewModel.productItems.value = items
                }
            }
        }

        dismiss()
    }

    companion object
}
