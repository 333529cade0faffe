/*
 * Callbacks for the year calendar list: a month was tapped, or a year's statistics were requested.
 */
package de.landetro.dashboard.ui.calendar.years.list

import de.landetro.common.view.recyclerview.ItemClickListener
import org.joda.time.LocalDate

interface YearCalendarClickListener : ItemClickListener {

    fun monthClicked(date: LocalDate)

    fun yearStatistics(year: String)
}
