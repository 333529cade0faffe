/*
 * Base item; its id, itemId by default, is the adapters' view type.
 */
package de.landetro.common.view.recyclerview

abstract class ItemType(private val itemId: Int) {
    open val id: Int get() = itemId
}
