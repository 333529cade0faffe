/*
 * Binds the betterhelp therapy row. No item data is shown, and its button forwards taps to
 * betterHelpClicked on the screen's listener.
 */
package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.FindpractitionerBetterhelpTherapyViewBinding

/**
 * View holder for betterhelp therapy view.
 */
class BetterhelpTherapyViewHolder(val binding: FindpractitionerBetterhelpTherapyViewBinding) :
    BaseViewHolder<BetterhelpTherapyItem>(binding.root) {

    override fun bind(model: BetterhelpTherapyItem, clickListener: ItemClickListener) {
        // Setting the handler on every bind replaces any handler left from an earlier item when
        // the holder is recycled.
        binding.button.setOnClickListener {
            (clickListener as FindPractitionerClickListener).betterHelpClicked()
        }
    }
}
