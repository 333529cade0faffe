/*
 * Shows a disorder's title, subtitle and icon, and forwards row taps to the result details
 * listener.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.ItemResultDetailsDisorderBinding
import de.landetro.results.ui.result.ResultDetailsClickListener

class DisorderViewHolder(val binding: ItemResultDetailsDisorderBinding) :
    BaseViewHolder<DisorderItem>(binding.root) {

    override fun bind(model: DisorderItem, clickListener: ItemClickListener) {
        binding.apply {
            // The cast runs only on tap, so any listener that is not a ResultDetailsClickListener
            // throws ClassCastException at click time, not at bind time.
            root.setOnClickListener { (clickListener as ResultDetailsClickListener).onDisorderClicked(model.disorder) }
            title.text = model.disorder.title
            subtitle.text = model.disorder.subtitle
            icon.loadUrl(model.disorder.icon)
        }
    }

}
