/*
 * Binds a ResultItem row: title, subtitle and a thumbnail loaded from a URL, with a row click
 * reported to the listener.
 */
package de.landetro.results.ui.overview.widget

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.ItemResultsResultBinding

class ResultViewHolder(private val binding: ItemResultsResultBinding) :
    BaseViewHolder<ResultItem>(binding.root) {

    override fun bind(model: ResultItem, clickListener: ItemClickListener) {
        binding.apply {
            // The listener must be a ResultsClickListener; any other ItemClickListener makes the
            // cast throw on click, not at bind time.
            root.setOnClickListener { (clickListener as ResultsClickListener).onResultClicked(model.result) }

            title.text = model.result.title
            subtitle.text = model.result.subtitle

            icon.loadUrl(model.result.thumbnail)
        }
    }
}
