package de.landetro.gallalix.gallalix.adapter.listeners

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.data.GallalixScaleValue

/**
 * GallalixScaleViewHolder casts its listener to this type on every click.
 */
interface MoodScaleListener : ItemClickListener {
    fun onScaleClick(tag: GallalixScaleValue)
}
