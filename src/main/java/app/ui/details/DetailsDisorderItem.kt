/*
 * A list row whose text comes from the disorder model, under a fixed layout resource.
 */
package app.ui.details

import app.discover.list.ListItem

class DetailsDisorderItem(
    private val model: DetailsDisorderModel,
) : ListItem(layoutRes = 2131362454) {
    override fun getText() = model.text
}
