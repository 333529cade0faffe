/*
 * Writes a product's info sentence into the row's root view. Each ProductType branch builds the
 * format arguments in the order its model's infoText expects, then a single formattedText call
 * fills them in.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import de.landetro.common.extensions.formattedText
import de.landetro.paywall.R
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.data.period
import de.landetro.paywall.databinding.PricingProductInfoItemBinding

class PricingProductInfoItem(model: ProductType) :
    ModelAbstractBindingItem<ProductType, PricingProductInfoItemBinding>(model) {

    override var isSelectable = false

    override val type = R.id.item_pricing_product_info
    override var identifier = model.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingProductInfoItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PricingProductInfoItemBinding, payloads: List<Any>) {
        with(model) {
            // The when has no else branch and still covers Regular, Trial and Intro, so each new
            // ProductType subtype needs its own argument list here.
            val values = when (this) {
                is ProductType.Regular -> {
                    // A regular product passes two arguments: price, then name.
                    mutableListOf(price, name)
                }
                is ProductType.Trial -> {
                    // A trial puts its period first, giving three arguments: period, price, name.
                    mutableListOf(trialPeriod.period(binding.root.context), price, name)
                }
                is ProductType.Intro -> {
                    // Without a trial period the text takes the plain product name twice
                    trialPeriod?.let {
                        // With a trial, the four arguments are period, intro price, name and
                        // price, and the name appears once.
                        mutableListOf(
                            it.period(binding.root.context),
                            introPrice,
                            name,
                            price
                        )
                    } ?: mutableListOf(introPrice, name, price, name)
                }
            }

            binding.root.formattedText(infoText, *values.toTypedArray())
        }
    }
}
