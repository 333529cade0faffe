/*
 * Wraps one journal entry as a list item of the journal_entry_item view type, identified by the
 * entry's toString.
 */
package de.landetro.dashboard.ui.journal.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.JournalEntry

class JournalEntryItem(val entry: JournalEntry) : ListItemType(R.id.journal_entry_item) {
    override fun identifier(): String = entry.toString()
}
