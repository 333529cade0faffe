/*
 * Shows an insight card's thumbnail and title, and forwards taps to the result details listener.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.InsightItemSimpleBinding
import de.landetro.results.ui.result.ResultDetailsClickListener

class ResultInsightViewHolder(val binding: InsightItemSimpleBinding) :
    BaseViewHolder<ResultInsightItem>(binding.root) {

    override fun bind(model: ResultInsightItem, clickListener: ItemClickListener) {
        binding.apply {
            root.setOnClickListener { (clickListener as ResultDetailsClickListener).onInsightClicked(model.insight) }
            // With no thumbnail the image is left untouched, so a recycled row can still show the
            // previous card's picture.
            model.insight.thumbnail?.let { image.loadUrl(it) }
            text.text = model.insight.title
        }
    }

}
