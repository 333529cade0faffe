/*
 * Shows a consent group header whose binding root is itself the text view, filled from the title
 * string resource id.
 */
package de.landetro.common.view.legal.recyclerview

import de.landetro.common.databinding.ItemConsentHeaderBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener

class OptionalConsentHeaderViewHolder(val binding: ItemConsentHeaderBinding) :
    BaseViewHolder<OptionalConsentHeaderItem>(binding.root) {
    /**
     * Shows the header's title (essential or optional consents).
     */
    override fun bind(model: OptionalConsentHeaderItem, clickListener: ItemClickListener) {
        binding.root.setText(model.title)
    }
}
