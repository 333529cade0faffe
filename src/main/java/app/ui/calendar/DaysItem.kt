/*
 * A list item carrying a row of calendar days and a highlight flag.
 */
package app.ui.calendar

import app.discover.list.DiscoverItem

class DaysItem(
    val days: ArrayList<CalendarDay>, val highlighted: Boolean) : DiscoverItem(R.id.days_id)
