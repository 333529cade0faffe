/*
 * Calendar list entry for one date, flagging current-month and today, with optional days.
 */
package app.calendar.items

import app.discover.list.ListItem
import org.joda.time.LocalDate

class DateItem(
    val date: LocalDate,
    val isCurrentMonth: Boolean,
    val isToday: Boolean
) : ListItem(2131362597) {
    var days: List<Day>? = null
}
