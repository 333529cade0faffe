/*
 * Shows a non-selectable button row whose label comes from a PricingButtonModel subtype.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem

import de.landetro.paywall.R
import de.landetro.paywall.databinding.PricingRestoreItemBinding

class PricingButtonItem(model: PricingButtonModel) :
    ModelAbstractBindingItem<PricingButtonModel, PricingRestoreItemBinding>(model) {
    override var isSelectable = false
    override val type = R.id.item_pricing_button
    /**
     * The label's string resource id is also the identifier. Restore and RedeemCode rows differ,
     * but two rows of the same subtype share one identifier.
     */
    override var identifier = model.title.toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PricingRestoreItemBinding = PricingRestoreItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PricingRestoreItemBinding, payloads: List<Any>) {
        // The text is set from the resource id, and payloads are ignored.
        binding.root.setText(model.title)
    }
}
