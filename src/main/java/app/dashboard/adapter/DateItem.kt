package app.dashboard.adapter

import app.discover.list.ListItem
import org.joda.time.LocalDate

/**
 * Item to display a date.
 */
class DateItem(
    val date: LocalDate
) : ListItem(2131362516) {

    /**
     * Joda's `LocalDate.toString` gives ISO-8601 form, yyyy-MM-dd.
     */
    override val label: String
        get() = date.toString()
}
