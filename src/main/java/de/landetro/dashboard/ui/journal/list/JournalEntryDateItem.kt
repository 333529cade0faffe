/*
 * Date header item for the journal list, identified by the Joda LocalDate's ISO toString, for
 * example 2020-03-05.
 */
package de.landetro.dashboard.ui.journal.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import org.joda.time.LocalDate

class JournalEntryDateItem(val date: LocalDate) : ListItemType(R.id.journal_entry_date_item) {
    override fun identifier(): String = date.toString()
}
