/*
 * Binds the mind doc row by wiring its button to mindDocButtonClicked. The listener passed to bind
 * must be a FindPractitionerClickListener, because the cast runs on each tap.
 */
package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.FindpractitionerMindDocViewBinding

/**
 * View holder for mind doc view.
 */
class MindDocViewHolder(val binding: FindpractitionerMindDocViewBinding) :
    BaseViewHolder<MindDocItem>(binding.root) {

    override fun bind(model: MindDocItem, clickListener: ItemClickListener) {
        binding.button.setOnClickListener {
            (clickListener as FindPractitionerClickListener).mindDocButtonClicked()
        }
    }
}
