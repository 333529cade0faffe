/*
 * Wraps a ListItemModel as a list row of the section item type.
 */
package app.list.model

import app.discover.list.ListItem

class ListItemHolder(val model: ListItemModel) : ListItem(R.id.section_item_type)
