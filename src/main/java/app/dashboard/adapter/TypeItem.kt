/*
 * Wraps a JournalEntry as a list item; its label comes from the entry's toString.
 */
package app.dashboard.adapter

import app.dashboard.JournalEntry
import app.discover.list.ListItem

/**
 * Item to display a [JournalEntry].
 */
class TypeItem(
    val type: JournalEntry
) : ListItem(2131362517) {

    override val label: String
        get() = type.toString()
}
