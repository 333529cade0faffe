/*
 * Holds a month's days; the list itself may be null.
 */
package app.dashboard

import Q5.b_2

data class MonthCalendar(
    @b_2("days")
    val days: List<MonthDay>?
)
