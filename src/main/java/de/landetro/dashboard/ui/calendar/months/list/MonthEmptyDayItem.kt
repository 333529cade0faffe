/*
 * Marker item for a blank calendar cell that carries no date or data.
 */
package de.landetro.dashboard.ui.calendar.months.list

import de.landetro.common.view.recyclerview.ItemType
import de.landetro.dashboard.R

class MonthEmptyDayItem : ItemType(R.id.month_empty_day_item)
