/*
 * Represents one calendar date with a selection flag and an optional count, compared by value over
 * all three fields and printed as day-selected-count.
 */
package app.ui.calendar

import org.joda.time.LocalDate

class CalendarDay(val day: LocalDate, val selected: Boolean) {

    /**
     * Mutable but part of equals and hashCode, so setting it changes the day's hash; null hashes
     * as 0.
     */
    var count : Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDay) return false

        return when {
            day != other.day -> false
            selected != other.selected -> false
            count != other.count -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${day}-$selected-$count"
    }


}
