/*
 * Maps a view type id to a newly inflated view holder for every journal list: the outer history
 * list (date header and entries) and each entry's inner tag and answer lists. The ids match the
 * ones the item classes pass to ListItemType, so a new item type needs a matching branch here.
 */
package de.landetro.dashboard.ui.journal.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemJournalAnswerBinding
import de.landetro.dashboard.databinding.ItemJournalEntryBinding
import de.landetro.dashboard.databinding.ItemJournalEntryDateBinding
import de.landetro.dashboard.databinding.ItemJournalTagBinding

class JournalTypeFactory : ViewHolderTypeFactory {
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Each binding is inflated with attachToParent false because the RecyclerView attaches the
        // view itself. An unknown view type throws UnsupportedOperationException.
        return when (viewType) {
            R.id.journal_entry_item -> {
                val binding = ItemJournalEntryBinding.inflate(inflater, parent, false)
                JournalEntryViewHolder(binding)
            }
            R.id.tag_item -> {
                val binding = ItemJournalTagBinding.inflate(inflater, parent, false)
                TagItemViewHolder(binding)
            }
            R.id.answer_item -> {
                val binding = ItemJournalAnswerBinding.inflate(inflater, parent, false)
                AnswerItemViewHolder(binding)
            }
            R.id.journal_entry_date_item -> {
                val binding = ItemJournalEntryDateBinding.inflate(inflater, parent, false)
                DateViewItemViewHolder(binding)
            }
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
