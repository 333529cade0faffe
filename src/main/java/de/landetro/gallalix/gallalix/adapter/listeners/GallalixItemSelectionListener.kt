/*
 * Tag rows cast their listener to this type on every tap and pass the requested selection.
 */
package de.landetro.gallalix.gallalix.adapter.listeners

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.gallalix.adapter.items.GallalixTagItem

interface GallalixItemSelectionListener : ItemClickListener {
    fun onSelectMoodTag(tags: GallalixTagItem, isSelected: Boolean)
}
