/*
 * Draws one month as a grid of day cells, six week rows of seven columns each. Each day's row
 * comes from counting Sundays, and its column comes from its weekday. The month tap reports the
 * first day of the month.
 */
package de.landetro.dashboard.ui.calendar.years.list

import android.widget.LinearLayout
import de.landetro.common.extensions.attrColor
import de.landetro.common.extensions.color
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.extensions.format
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemYearsMonthBinding
import org.joda.time.DateTimeConstants

class YearsMonthViewHolder(val binding: ItemYearsMonthBinding) : BaseViewHolder<YearsMonthItem>(binding.root) {

    override fun bind(model: YearsMonthItem, clickListener: ItemClickListener) {
        // The days list must not be empty; this is its first date.
        val firstDay = model.days[0].day

        itemView.alpha = if (model.available) 1f else 0.3f
        binding.month.text = firstDay.format("MMM")
        // Holders are reused, so all 42 cells are blanked before the new month is filled in.
        clearMonth(binding)

        var week = 0
        for (day in model.days) {
            // For a month starting on Wednesday, day 1 goes to row 0, column 2, and day 5 (Sunday)
            // ends row 0.
            setDay(binding, week, day)
            // Sunday closes the current week row
            if (day.day.dayOfWeek == DateTimeConstants.SUNDAY) {
                week++
            }
        }

        // The listener must be a YearCalendarClickListener, or the cast throws.
        binding.root.setOnClickListener {
            (clickListener as YearCalendarClickListener).monthClicked(firstDay)
        }
    }

    private fun clearMonth(binding: ItemYearsMonthBinding) {
        for (week in 0..5) {
            for (day in 0..6) {
                val view = getTextView(binding, week, day)
                view.text = null
                view.isSelected = false
            }
        }
    }

    private fun setDay(binding: ItemYearsMonthBinding, week: Int, date: DayOfMonth): FontTextView {
        // Joda weekdays run from Monday = 1 to Sunday = 7, so Monday maps to column 0 and Sunday
        // to column 6.
        val view = getTextView(binding, week, date.day.dayOfWeek - 1)
        view.isSelected = date.isToday
        view.text = date.day.dayOfMonth.toString()
        // Today's white text wins over textColor, and the default color is used only when
        // textColor is null.
        when {
            date.isToday -> view.color(android.R.color.white)
            date.textColor == null -> view.color(R.color.textDescription)
            else -> view.attrColor(date.textColor!!)
        }
        return view
    }

    private fun getTextView(binding: ItemYearsMonthBinding, week: Int, day: Int): FontTextView {
        val weekView = getWeekView(binding, week)
        return weekView.getChildAt(day) as FontTextView
    }

    private fun getWeekView(binding: ItemYearsMonthBinding, week: Int): LinearLayout {
        return binding.daysList.root.getChildAt(week) as LinearLayout
    }
}
