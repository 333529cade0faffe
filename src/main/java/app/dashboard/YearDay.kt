/*
 * One day in the year view with a single mood and an optional date.
 */
package app.dashboard

import Q5.b_2
import app.mood.types.MoodLevel
import org.joda.time.LocalDate

data class YearDay(
    @b_2("mood")
    val mood: MoodLevel,
    @b_2("date")
    val date: LocalDate?
) {
    override fun toString(): String {
        return "LandetroYearDay(mood=$mood, date=$date)"
    }
}
