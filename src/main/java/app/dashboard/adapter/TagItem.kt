package app.dashboard.adapter

import app.discover.list.ListItem

/**
 * Item to display a tag.
 */
class TagItem(
    val tag: String
) : ListItem(2131362952) {

    /**
     * The tag text itself is the label, unformatted.
     */
    override val label: String
        get() = tag
}
