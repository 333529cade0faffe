/*
 * Holds a year as a list of months, each a list of days.
 */
package app.dashboard

import Q5.b_2

data class YearCalendar(
    @b_2("months")
    val months: List<List<YearDay>>?
)
