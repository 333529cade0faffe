/*
 * Shows a month header's name and connects its statistics button to monthStatistics, which gets
 * the month number and the year as text.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemMonthsMonthHeaderBinding

class MonthsMonthHeaderViewHolder(
    val binding: ItemMonthsMonthHeaderBinding
) : BaseViewHolder<MonthsMonthHeaderItem>(binding.root) {

    override fun bind(model: MonthsMonthHeaderItem, clickListener: ItemClickListener) = with(binding) {
        month.text = model.month
        // This cast requires a MonthCalendarClickListener, otherwise the tap throws.
        statistics.setOnClickListener { (clickListener as MonthCalendarClickListener).monthStatistics(model.monthOfYear.toString(), model.year) }
    }
}
