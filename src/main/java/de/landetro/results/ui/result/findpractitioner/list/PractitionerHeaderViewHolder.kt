/*
 * Holds the practitioner header row, whose layout needs no binding. Bind ignores both the item and
 * the listener, so all content comes from the inflated view.
 */
package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.FindpractitionerPractitionerHeaderViewBinding

/**
 * View holder for practitioner header view.
 */
class PractitionerHeaderViewHolder(
    val binding: FindpractitionerPractitionerHeaderViewBinding
) : BaseViewHolder<PractitionerHeaderItem>(binding.root) {

    override fun bind(model: PractitionerHeaderItem, clickListener: ItemClickListener) {
        // no-op
    }
}
