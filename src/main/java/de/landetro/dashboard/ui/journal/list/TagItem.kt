/*
 * One tag as a list item of the tag_item view type, with the tag text as its identifier.
 */
package de.landetro.dashboard.ui.journal.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R

class TagItem(val tag: String) : ListItemType(R.id.tag_item) {
    override fun identifier(): String = tag
}
