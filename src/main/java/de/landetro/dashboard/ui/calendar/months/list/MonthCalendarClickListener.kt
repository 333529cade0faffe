/*
 * Callbacks that the month calendar's view holders reach by casting the generic click listener
 * their bind receives.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.view.recyclerview.ItemClickListener
import org.joda.time.LocalDate

interface MonthCalendarClickListener : ItemClickListener {

    fun dayClicked(date: LocalDate)
    /**
     * The month holder sends the month number as text, such as "3", not the displayed month name.
     */
    fun monthStatistics(month: String, year: String)
    fun yearStatistics(year: String)
}
