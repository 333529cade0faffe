/*
 * A list item whose title is the year string it was built with.
 */
package app.ui.calendar

import app.discover.list.ListItem

class YearItem(private val year: String) : ListItem(R.id.year_id) {
    override fun title(): String = year
}
