/*
 * Wraps one GallalixTag as a tag row. isRemovable defaults to true and is passed to the tag view's
 * configure.
 */
package de.landetro.gallalix.gallalix.adapter.items

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R
import de.landetro.gallalix.data.GallalixTag

class GallalixTagItem(
    val model: GallalixTag,
    val isRemovable: Boolean = true,
) : ListItemType(R.id.item_gallalix_tag) {
    override fun identifier() = this.model.toString()
}
