/*
 * Year header data, holding the year as display text.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.view.recyclerview.ItemType
import de.landetro.dashboard.R

class MonthsYearHeaderItem(val year: String) : ItemType(R.id.months_year_header_item)
