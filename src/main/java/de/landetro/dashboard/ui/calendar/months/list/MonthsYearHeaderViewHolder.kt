/*
 * Shows a year header and forwards taps on its statistics button as yearStatistics with the same
 * year text.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemMonthsYearHeaderBinding

class MonthsYearHeaderViewHolder(
    val binding: ItemMonthsYearHeaderBinding
) : BaseViewHolder<MonthsYearHeaderItem>(binding.root) {

    override fun bind(model: MonthsYearHeaderItem, clickListener: ItemClickListener) = with(binding) {
        year.text = model.year
        // The listener must be a MonthCalendarClickListener, otherwise the tap throws
        // ClassCastException.
        statistics.setOnClickListener { (clickListener as MonthCalendarClickListener).yearStatistics(model.year) }
    }
}
