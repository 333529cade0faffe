/*
 * Fills a symptom row with the data's name, subtitle and text, plus a back and a front image.
 * Unlike the other rows, this one sets no click listener.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.ItemResultsDetailsSymptomBinding

class SymptomViewHolder(val binding: ItemResultsDetailsSymptomBinding) :
    BaseViewHolder<SymptomItem>(binding.root) {

    override fun bind(model: SymptomItem, clickListener: ItemClickListener) {
        binding.apply {
            title.text = model.data.name
            // Subtitle and text go through setTextWithVisibility, while the title is always
            // assigned directly.
            subtitle.setTextWithVisibility(model.data.subtitle)
            text.setTextWithVisibility(model.data.text)
            back.loadUrl(model.data.backImage)
            front.loadUrl(model.data.frontImage)
        }
    }

}
