/*
 * One calendar day with the mood levels recorded for it, annotated with the value key.
 */
package app.dashboard

import Q5.b_2
import app.mood.types.MoodLevel
import org.joda.time.LocalDate

data class MonthDay(
    @b_2("value")
    val moods: List<MoodLevel>,
    @b_2("date")
    val date: LocalDate
) {
    override fun toString(): String {
        return "LandetroMonthDay(moods=$moods, date=$date)"
    }
}
