/*
 * Wraps one GallalixSection as a list row of the section type, keyed by the section's toString().
 */
package de.landetro.gallalix.gallalix.adapter.items

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R
import de.landetro.gallalix.data.GallalixSection

class GallalixSectionItem(val model: GallalixSection) :
    ListItemType(R.id.item_gallalix_section) {
    override fun identifier() = this.model.toString()
}
