/*
 * Builds a FastAdapter binding row with no per-item data, so every instance inflates and shows the
 * same fixed text.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import de.landetro.paywall.R
import de.landetro.paywall.databinding.PricingErrorItemBinding

/**
 * Row shown in the product slot when no products could be loaded.
 */
class PricingErrorItem : AbstractBindingItem<PricingErrorItemBinding>() {

    override var isSelectable = false

    override val type = R.id.item_pricing_error

    /**
     * Reuses the view type id, so every instance of this row has the same identifier.
     */
    override var identifier = type.toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingErrorItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PricingErrorItemBinding, payloads: List<Any>) {
        // Payloads are ignored; the layout root itself receives the string.
        binding.root.setText(R.string.subs_pricing_error_text)
    }
}
