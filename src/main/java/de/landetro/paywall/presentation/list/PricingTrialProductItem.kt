/*
 * Renders a free-trial product row with title, price, a monthly-price label and a line naming the
 * trial length.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import de.landetro.common.extensions.formattedText
import de.landetro.paywall.R
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.data.period
import de.landetro.paywall.databinding.PricingTrialProductItemBinding

class PricingTrialProductItem(model: ProductType.Trial) :
    ModelAbstractBindingItem<ProductType.Trial, PricingTrialProductItemBinding>(model) {

    override val type = R.id.item_pricing_trial_product
    override var identifier = model.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingTrialProductItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PricingTrialProductItemBinding, payloads: List<Any>) {
        binding.title.setText(model.name)
        binding.price.setText(model.price)

        // Uses the same monthly label resource as the regular product item, with the monthly price
        // as its only argument.
        binding.perMonth.formattedText(
            R.string.paywall_monthly_with_price_label,
            model.monthPrice
        )

        // The period is built from the root view's context. Here trialPeriod is used without a
        // null check, unlike in the intro item.
        binding.trial.formattedText(
            R.string.paywall_freetrial,
            model.trialPeriod.period(binding.root.context)
        )
    }
}
