/*
 * A header row for one year, with the year string as the item's identifier.
 */
package de.landetro.dashboard.ui.calendar.years.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R

class YearsYearHeaderItem(val year: String) : ListItemType(R.id.years_year_header_item) {
    override fun identifier(): String = year
}
