/*
 * Binds a dated day cell. It draws up to three moods into the left, middle and right columns. It
 * styles the day label from the today and selected flags. It reports a tap on the cell as
 * dayClicked with that cell's date.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.extensions.backgroundTint
import de.landetro.common.model.Mood
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemMonthDayBinding

class MonthDayViewHolder(
    val binding: ItemMonthDayBinding
) : BaseViewHolder<MonthDayItem>(binding.root) {

    override fun bind(model: MonthDayItem, clickListener: ItemClickListener) = with(binding) {
        setupMoods(this, model.moods)

        dayLabel.backgroundTint(labelBackgroundTint(model.isToday))
        // Days that are not selected are dimmed to half opacity, while today is tinted with the
        // primary colour.
        dayLabel.alpha = if (model.isSelected) 1F else 0.5F
        // The view's selected state is on for today as well, so today gets the selected look even
        // when its alpha is dimmed.
        dayLabel.isSelected = model.isToday || model.isSelected
        dayLabel.text = model.date.dayOfMonth.toString()
        // The listener must be a MonthCalendarClickListener, otherwise the tap throws
        // ClassCastException.
        root.setOnClickListener {(clickListener as MonthCalendarClickListener).dayClicked(model.date) }
    }

    /**
     * All three columns are cleared first, because a recycled holder still shows the previous
     * day's moods.
     */
    private fun setupMoods(binding: ItemMonthDayBinding, moods: List<Mood>?) = with(binding) {
        left.removeColumn()
        middle.removeColumn()
        right.removeColumn()

        // Null or empty moods leave every column empty, and any moods after the third are ignored.
        if (moods != null) {
            moods.getOrNull(0)
                ?.let { left.bindMood(it) }

            moods.getOrNull(1)
                ?.let { middle.bindMood(it) }

            moods.getOrNull(2)
                ?.let { right.bindMood(it) }
        }
    }

    private fun labelBackgroundTint(isToday: Boolean) = if (isToday) R.color.primary else R.color.backgroundLevel2
}
