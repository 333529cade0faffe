/*
 * Item for BaseListAdapter; id returns itemId and identifier() can be overridden.
 */
package de.landetro.common.view.recyclerview

abstract class ListItemType(itemId: Int) : ItemType(itemId) {
    private val listItemId = itemId
    override val id: Int get() = listItemId
    open fun identifier(): String = ""
}
