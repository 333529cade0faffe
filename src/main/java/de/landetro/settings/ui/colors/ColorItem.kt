/*
 * Wraps a ColorModel as a list entry of the color row view type.
 */
package de.landetro.settings.ui.colors

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.settings.R

class ColorItem(
    val model: ColorModel
) : ListItemType(R.id.item_moodcolor) {
    override fun identifier(): String {
        // Combines inset, selection and theme name, so a change in selection or inset gives a
        // different identifier.
        return "${model.inset}${model.isSelected}${model.color.name}"
    }
}
