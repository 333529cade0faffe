/*
 * A list row whose text is the wrapped string itself, under a fixed layout resource.
 */
package app.ui.details

import app.discover.list.ListItem

class DetailsTextItem(
    private val model: String,
) : ListItem(layoutRes = 2131362455) {
    override fun getText() = model
}
