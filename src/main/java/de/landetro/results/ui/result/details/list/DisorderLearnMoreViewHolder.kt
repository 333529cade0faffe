/*
 * Makes the whole learn-more row clickable and reports the bound disorder through the listener.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.DisorderLearnMoreViewBinding
import de.landetro.results.ui.result.details.ResultDetailsListener

class DisorderLearnMoreViewHolder(val binding: DisorderLearnMoreViewBinding) :
    BaseViewHolder<DisorderLearnMoreItem>(binding.root) {

    override fun bind(model: DisorderLearnMoreItem, clickListener: ItemClickListener) {
        // The listener passed in must be a ResultDetailsListener, or the cast throws when the row
        // is tapped.
        binding.root.setOnClickListener {
            (clickListener as ResultDetailsListener).learnMoreClicked(model.disorder)
        }
    }
}
