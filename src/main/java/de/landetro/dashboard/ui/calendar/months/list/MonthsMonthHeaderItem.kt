/*
 * Month header data: the display name, the numeric month of the year used for statistics, and the
 * year as text.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.view.recyclerview.ItemType
import de.landetro.dashboard.R

class MonthsMonthHeaderItem(
    val month: String,
    val monthOfYear: Int,
    val year: String
) : ItemType(R.id.months_month_header_item)
