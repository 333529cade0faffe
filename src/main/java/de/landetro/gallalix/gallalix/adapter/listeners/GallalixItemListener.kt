/*
 * Listener for adding mood tags, given the current tags and an optional scale for a custom tag.
 */
package de.landetro.gallalix.gallalix.adapter.listeners

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.data.GallalixScale
import de.landetro.gallalix.data.GallalixTag

interface GallalixItemListener : ItemClickListener {
    fun onAddMoodTagClicked(tags: List<GallalixTag>, customTagScale: GallalixScale?)
}
