/*
 * Renders a regular product row with title, price and a monthly-price label. The description is
 * shown only when hasOffers is false.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import de.landetro.common.extensions.formattedText
import de.landetro.paywall.R
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.databinding.PricingProductItemBinding

class PricingProductItem(model: ProductType.Regular, val hasOffers: Boolean) :
    ModelAbstractBindingItem<ProductType.Regular, PricingProductItemBinding>(model) {

    override val type = R.id.item_pricing_product
    /**
     * The model's string form plus the flag is hashed. The same product therefore gets different
     * identifiers for hasOffers true and false, as the hashed text ends in "true" in one case and
     * "false" in the other.
     */
    override var identifier = ("$model${hasOffers}").hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingProductItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PricingProductItemBinding, payloads: List<Any>) {
        binding.title.setText(model.name)
        binding.price.setText(model.price)

        // With offers the description is cleared, so a recycled view shows no earlier text.
        if (!hasOffers) {
            binding.description.setText(model.description)
        } else {
            binding.description.text = null
        }

        // The monthly price fills the label's single argument, whether or not offers exist.
        binding.perMonth.formattedText(
            R.string.paywall_monthly_with_price_label,
            model.monthPrice
        )
    }
}
