/*
 * Wraps a ColorModel as a list row whose description joins its inset, selection flag and theme
 * key.
 */
package app.settings3

import app.discover.list.ListItem

class ColorItem(val model: ColorModel) : ListItem(2131362468) {

    override fun describe(): String = "${model.inset}${model.isSelected}${model.color.key}"
}
