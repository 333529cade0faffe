/*
 * Data for one dated calendar cell: its date, whether it is today or selected, and the moods shown
 * in it.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.model.Mood
import de.landetro.common.view.recyclerview.ItemType
import de.landetro.dashboard.R
import org.joda.time.LocalDate

class MonthDayItem(
    val date: LocalDate,
    val isToday: Boolean,
    val isSelected: Boolean,
    var moods: List<Mood>? = null
) : ItemType(R.id.month_day_item)
