/*
 * Defines a FastAdapter binding item that inflates the loading layout and ignores selection.
 */
package de.landetro.paywall.presentation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import de.landetro.paywall.R
import de.landetro.paywall.databinding.PricingLoadingItemBinding

/**
 * Progress row that stands in the product slot while products load.
 */
class PricingLoadingItem : AbstractBindingItem<PricingLoadingItemBinding>() {

    override var isSelectable = false

    override val type = R.id.item_pricing_loading

    /**
     * Derived from type, so every instance has the same id and the adapter sees any two as one
     * item.
     */
    override var identifier = type.toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PricingLoadingItemBinding.inflate(inflater, parent, false)
}
