/*
 * Holds a blank calendar cell. Its bind does nothing and sets no click listener, so the cell only
 * shows its inflated layout.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemMonthEmptyDayBinding

class MonthEmptyDayViewHolder(
    val binding: ItemMonthEmptyDayBinding
) : BaseViewHolder<MonthEmptyDayItem>(binding.root) {

    override fun bind(model: MonthEmptyDayItem, clickListener: ItemClickListener) = Unit
}
