/*
 * Renders an introductory-offer product. The regular and monthly prices are struck through beside
 * the intro prices, and a discount line also names the trial period when the model has one.
 */
package de.landetro.paywall.presentation.list

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import de.landetro.common.extensions.formattedText
import de.landetro.paywall.R
import de.landetro.paywall.data.ProductType
import de.landetro.paywall.data.period
import de.landetro.paywall.databinding.PricingIntroductoryProductItemBinding

class PricingIntroductoryProductItem(model: ProductType.Intro) :
    ModelAbstractBindingItem<ProductType.Intro, PricingIntroductoryProductItemBinding>(model) {

    override val type = R.id.item_pricing_introductory_product
    override var identifier = model.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingIntroductoryProductItemBinding.inflate(inflater, parent, false).apply {
            // Strike-through is set once on inflation, not on every bind. The flag stays on the
            // view when it is recycled for another intro item.
            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            monthPrice.paintFlags = monthPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

    override fun bindView(binding: PricingIntroductoryProductItemBinding, payloads: List<Any>) {
        val model = this.model

        binding.title.setText(model.name)
        binding.price.setText(model.price)
        binding.introPrice.setText(model.introPrice)
        binding.monthPrice.setText(model.monthPrice)
        binding.introMonthPrice.setText(model.introMonthPrice)

        // Arguments for the discount text: with a trial, the period goes in at index 0, giving
        // [period, discount]; without one, just [discount].
        val discount = mutableListOf(model.discount)

        if (model.trialPeriod != null) {
            discount.add(0, model.trialPeriod!!.period(binding.root.context))
        }

        // The resource is chosen by the same trialPeriod check that built the argument list, so
        // the argument count follows the chosen text.
        binding.discount.formattedText(
            if (model.trialPeriod != null) R.string.paywall_discount_trial_text else R.string.paywall_discount_text,
            *discount.toTypedArray()
        )
    }
}
