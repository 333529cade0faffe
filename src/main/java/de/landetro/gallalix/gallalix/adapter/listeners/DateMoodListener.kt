/*
 * Listener for date mood rows: reports a clicked item, or a request to delete the entry.
 */
package de.landetro.gallalix.gallalix.adapter.listeners

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.gallalix.adapter.items.DateMoodItemClicked

interface DateMoodListener : ItemClickListener {
    fun onDateMoodItemClick(dateMoodItemClicked: DateMoodItemClicked)
    fun onDeleteEntryClick()
}
