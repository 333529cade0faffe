/*
 * Shows a non-selectable disclaimer row whose model is a string resource id.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.paywall.R
import de.landetro.paywall.databinding.PricingDisclaimerItemBinding

class PricingDisclaimerItem(model: Int) :
    ModelAbstractBindingItem<Int, PricingDisclaimerItemBinding>(model) {
    override var isSelectable = false
    override val type = R.id.item_pricing_disclaimer
    /**
     * An Int's hash is the Int itself, so the identifier is the resource id, and rows with the
     * same id share it.
     */
    override var identifier = model.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PricingDisclaimerItemBinding = PricingDisclaimerItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PricingDisclaimerItemBinding, payloads: List<Any>) {
        // Payloads are ignored, so each bind sets the text again from the id.
        binding.root.setText(model)
    }
}
