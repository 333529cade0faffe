/*
 * Creates the view holder for each view type of the month calendar list and inflates the matching
 * binding into the parent. The ids matched here are the same ones that the item classes pass to
 * ItemType, and that id pairs each item with its holder.
 */
package de.landetro.dashboard.ui.calendar.months.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemMonthDayBinding
import de.landetro.dashboard.databinding.ItemMonthEmptyDayBinding
import de.landetro.dashboard.databinding.ItemMonthsMonthHeaderBinding
import de.landetro.dashboard.databinding.ItemMonthsYearHeaderBinding

class MonthsCalendarTypeFactory : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The inflater comes from the parent's context, so each layout resolves its resources
        // against that context.
        val inflater = LayoutInflater.from(parent.context)

        // Any unknown view type throws, so a new item type needs its own branch here.
        return when (viewType) {
            // Each inflate call passes false for attachToParent, because the list adds the view
            // itself.
            R.id.month_day_item -> MonthDayViewHolder(ItemMonthDayBinding.inflate(inflater, parent, false))
            R.id.month_empty_day_item -> MonthEmptyDayViewHolder(ItemMonthEmptyDayBinding.inflate(inflater, parent, false))

            R.id.months_month_header_item -> MonthsMonthHeaderViewHolder(ItemMonthsMonthHeaderBinding.inflate(inflater, parent, false))
            R.id.months_year_header_item -> MonthsYearHeaderViewHolder(ItemMonthsYearHeaderBinding.inflate(inflater, parent, false))
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
