/*
 * Wraps a GallalixDateMoodState as a date-and-mood row item, compared for diffing by the state's
 * string form.
 */
package de.landetro.gallalix.gallalix.adapter.items

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R

class GallalixDateMoodItem(val model: GallalixDateMoodState) : ListItemType(R.id.item_gallalix_date_mood) {

    override fun identifier() = model.toString()
}
