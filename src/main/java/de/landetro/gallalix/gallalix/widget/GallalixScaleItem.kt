/*
 * Wraps one GallalixScaleValue as a row of the scale dialog's list, keyed by its toString().
 */
package de.landetro.gallalix.gallalix.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R
import de.landetro.gallalix.data.GallalixScaleValue

class GallalixScaleItem(val model: GallalixScaleValue) :
    ListItemType(R.id.item_gallalix_scale) {

    override fun identifier(): String = model.toString()
}
