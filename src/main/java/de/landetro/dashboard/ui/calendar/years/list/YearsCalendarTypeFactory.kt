/*
 * Builds view holders for the year calendar list from the view type id. Month rows inflate
 * ItemYearsMonthBinding into YearsMonthViewHolder, and header rows inflate
 * ItemYearsYearHeaderBinding into YearsYearHeaderViewHolder.
 */
package de.landetro.dashboard.ui.calendar.years.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemYearsMonthBinding
import de.landetro.dashboard.databinding.ItemYearsYearHeaderBinding

class YearsCalendarTypeFactory : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: BaseViewHolder<*>
        when (viewType) {
            // These ids are the same resource ids that YearsMonthItem and YearsYearHeaderItem pass
            // to their base types.
            R.id.years_month_item -> {
                // Passing false leaves attaching the view to the parent for the caller.
                val binding = ItemYearsMonthBinding.inflate(inflater, parent, false)
                viewHolder = YearsMonthViewHolder(binding)
            }
            R.id.years_year_header_item -> {
                val binding = ItemYearsYearHeaderBinding.inflate(inflater, parent, false)
                viewHolder = YearsYearHeaderViewHolder(binding)
            }
            else -> {
                // Any other view type id fails here instead of returning a holder.
                throw UnsupportedOperationException("no viewHolder found")
            }
        }
        return viewHolder
    }
}
