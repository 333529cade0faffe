/*
 * Wraps a GallalixCategory as a category-row list item whose diff content is the model's string
 * form.
 */
package de.landetro.gallalix.gallalix.adapter.items

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R
import de.landetro.gallalix.data.GallalixCategory

class GallalixCategoryItem(val model: GallalixCategory) : ListItemType(R.id.item_gallalix_category) {

    override fun identifier() = model.toString()
}
