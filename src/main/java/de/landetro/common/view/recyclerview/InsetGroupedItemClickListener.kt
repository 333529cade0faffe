/*
 * Extends ItemClickListener with a callback taking the clicked InsetGroupedEntry.
 */
package de.landetro.common.view.recyclerview

import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry

interface InsetGroupedItemClickListener : ItemClickListener {
    fun onInsetGroupedItemClicked(entry: InsetGroupedEntry)
}
