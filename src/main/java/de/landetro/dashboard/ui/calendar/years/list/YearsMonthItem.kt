/*
 * A list item for one month: its days, and whether it is shown as available.
 */
package de.landetro.dashboard.ui.calendar.years.list

import de.landetro.common.view.recyclerview.ItemType
import de.landetro.dashboard.R

class YearsMonthItem(val days: List<DayOfMonth>, val available: Boolean) : ItemType(R.id.years_month_item)
