/*
 * Binds the hotline row. The item holds no data, so bind only sets the button's click handler,
 * which calls hotlineClicked on the listener cast to FindPractitionerClickListener.
 */
package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.FindpractitionerHotlineViewBinding

/**
 * View holder for hotline view.
 */
class HotlineViewHolder(val binding: FindpractitionerHotlineViewBinding) :
    BaseViewHolder<HotlineItem>(binding.root) {

    override fun bind(model: HotlineItem, clickListener: ItemClickListener) {
        binding.button.setOnClickListener {
            (clickListener as FindPractitionerClickListener).hotlineClicked()
        }
    }
}
