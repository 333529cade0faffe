/*
 * Binds an InsightItem's thumbnail, title and text into an InsightItemBinding row.
 */
package de.landetro.insights.ui.insightdetails.widget

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.insights.databinding.InsightItemBinding

internal class InsightViewHolder(
    val binding: InsightItemBinding
) : BaseViewHolder<InsightItem>(binding.root) {
    /**
     * Only the wrapped model's fields are written here. clickListener is not used in this method.
     */
    override fun bind(model: InsightItem, clickListener: ItemClickListener) {
        val insightModel = model.model
        binding.image.loadUrl(insightModel.thumbnail)
        binding.title.text = insightModel.title
        binding.text.text = insightModel.text
    }
}
