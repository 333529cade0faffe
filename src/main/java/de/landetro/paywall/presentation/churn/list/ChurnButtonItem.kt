/*
 * Defines a model-less churn list row that inflates the churn button layout, using one resource id
 * as both its view type and its identifier.
 */
package de.landetro.paywall.presentation.churn.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import de.landetro.paywall.R
import de.landetro.paywall.databinding.ItemChurnButtonBinding

class ChurnButtonItem : AbstractBindingItem<ItemChurnButtonBinding>() {
    override val type = R.id.item_churn_button
    /**
     * Every instance shares this identifier, so the adapter cannot tell two button rows apart.
     */
    override var identifier = R.id.item_churn_button.toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemChurnButtonBinding = ItemChurnButtonBinding.inflate(inflater, parent, false)
}
