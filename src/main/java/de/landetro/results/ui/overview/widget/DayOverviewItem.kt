/*
 * Wraps one DayOverview as a list row for the day overview layout, keyed by the day's toString.
 */
package de.landetro.results.ui.overview.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R
import de.landetro.results.data.DayOverview

class DayOverviewItem(val day: DayOverview) :
    ListItemType(R.id.item_results_day_overview) {

    override fun identifier() = day.toString()
}
