/*
 * Shows a seen insights header by parsing its date string and formatting it for display.
 */
package de.landetro.insights.ui.list

import de.landetro.common.extensions.convertToDate
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.utils.DeviceUtils
import de.landetro.insights.databinding.ItemSeenInsightHeaderBinding

class SeenInsightHeaderViewHolder(val binding: ItemSeenInsightHeaderBinding) :
    BaseViewHolder<SeenInsightHeaderItem>(binding.root) {

    override fun bind(model: SeenInsightHeaderItem, clickListener: ItemClickListener) {
        // Pattern gives full weekday, short month and two-digit day, such as "Monday, Jan 05",
        // using the locale from DeviceUtils.
        val date = model.date.convertToDate().toString("EEEE, MMM dd", DeviceUtils.formatLocale())
        binding.root.text = date
    }
}
