/*
 * Compares ListItems by reference: b checks that key() returns the very same object, and d that
 * content is the same object.
 */
package app.ui.list

import Q1.c_2
import app.discover.list.ListItem

object ItemDiffCallback : c_2<ListItem>() {

    override fun b(someItem : ListItem, otherItem : ListItem) : Boolean {
        return (someItem.key() === otherItem.key())
    }

    override fun d(someItem : ListItem, otherItem : ListItem) : Boolean {
        return (someItem.content === otherItem.content)
    }
}
