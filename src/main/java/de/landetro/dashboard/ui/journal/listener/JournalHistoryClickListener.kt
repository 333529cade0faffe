/*
 * Extends ItemClickListener with one extra callback that receives a LandetroDayItem to edit.
 */
package de.landetro.dashboard.ui.journal.listener

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.data.LandetroDayItem

interface JournalHistoryClickListener : ItemClickListener {

    fun onEditEntry(value: LandetroDayItem)
}
