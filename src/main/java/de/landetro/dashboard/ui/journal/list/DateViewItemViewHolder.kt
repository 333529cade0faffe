/*
 * Shows the list's header, the selected day held in a JournalEntryDateItem, formatted with
 * dashboardDateFormat. It is created by JournalTypeFactory for journal_entry_date_item, and the
 * click listener goes unused.
 */
package de.landetro.dashboard.ui.journal.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.databinding.ItemJournalEntryDateBinding
import de.landetro.dashboard.extensions.dashboardDateFormat

class DateViewItemViewHolder(
    val binding: ItemJournalEntryDateBinding
) : BaseViewHolder<JournalEntryDateItem>(binding.root) {
    override fun bind(
        model: JournalEntryDateItem,
        clickListener: ItemClickListener
    ) {
        binding.entryDate.text = model.date.dashboardDateFormat()
    }
}
