/*
 * Defines a model-less churn list row that inflates the churn header layout, using one resource id
 * as both its view type and its identifier.
 */
package de.landetro.paywall.presentation.churn.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import de.landetro.paywall.R
import de.landetro.paywall.databinding.ItemChurnHeaderBinding

class ChurnHeaderItem : AbstractBindingItem<ItemChurnHeaderBinding>() {
    override val type = R.id.item_churn_header
    /**
     * Every instance shares this identifier, so two header rows would collide in the adapter.
     */
    override var identifier = R.id.item_churn_header.toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemChurnHeaderBinding = ItemChurnHeaderBinding.inflate(inflater, parent, false)
}
