/*
 * Shows a year header and forwards taps on its statistics view to the list's click listener.
 */
package de.landetro.dashboard.ui.calendar.years.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemYearsYearHeaderBinding

class YearsYearHeaderViewHolder(val binding: ItemYearsYearHeaderBinding) :
    BaseViewHolder<YearsYearHeaderItem>(binding.root) {

    override fun bind(model: YearsYearHeaderItem, clickListener: ItemClickListener) {
        binding.year.text = model.year
        // The listener must be a YearCalendarClickListener, or the cast throws on tap.
        binding.statistics.setOnClickListener {
            (clickListener as YearCalendarClickListener).yearStatistics(model.year)
        }
    }
}
