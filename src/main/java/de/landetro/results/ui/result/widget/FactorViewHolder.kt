/*
 * Fills a factor row with its title, its icon and three bars for the positive, neutral and
 * negative values. Taps on the row are sent to the result details listener.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.R
import de.landetro.results.databinding.ItemResultDetailsFactorBinding
import de.landetro.results.ui.result.ResultDetailsClickListener

class FactorViewHolder(val binding: ItemResultDetailsFactorBinding) :
    BaseViewHolder<FactorItem>(binding.root) {

    /**
     * Holds the dimension resource id, not a pixel size; each setWeight call receives this id as
     * it is.
     */
    private val barHeight = R.dimen.result_details_factor_bar_height

    override fun bind(model: FactorItem, clickListener: ItemClickListener) {
        binding.apply {
            // The cast happens at tap time, so a listener of another type fails only when the row
            // is clicked.
            root.setOnClickListener { (clickListener as ResultDetailsClickListener).onFactorClicked(model.factor) }
            title.text = model.factor.title
            icon.loadUrl(model.factor.icon)
            // All three bars share the same height id and differ only in the weight taken from the
            // factor.
            positive.setWeight(model.factor.positive, barHeight)
            neutral.setWeight(model.factor.neutral, barHeight)
            negative.setWeight(model.factor.negative, barHeight)
        }
    }

}
