/*
 * Listener that receives a tag the user asked to delete.
 */
package de.landetro.gallalix.gallalix.adapter.listeners

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.data.GallalixTag

interface GallalixItemDeleteListener : ItemClickListener {
    fun onDeleteMoodTag(tags: GallalixTag)
}
