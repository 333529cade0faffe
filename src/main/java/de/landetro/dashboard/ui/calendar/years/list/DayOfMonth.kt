/*
 * Holds one calendar day, whether it is today, and an optional, changeable text color.
 */
package de.landetro.dashboard.ui.calendar.years.list

import org.joda.time.LocalDate

data class DayOfMonth(val day: LocalDate, val isToday: Boolean, var textColor: Int? = null) {

    override fun toString(): String {
        return "$day-$isToday-$textColor"
    }
}
