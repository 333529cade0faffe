/*
 * Wraps a GallalixScaleValue as a list item labelled by its toString.
 */
package app.selection.dialog

import app.discover.list.ListItem
import app.gallalix.GallalixScaleValue

class OptionItem(
    val model: GallalixScaleValue
) : ListItem(2131362471) {

    override val label: String
        get() = model.toString()
}
