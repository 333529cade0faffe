/*
 * Holds a nullable flag, list item and number; toString labels them as a Triple.
 */
package app.ui.mood

import app.adapter2.BindingItem

data class ItemTriple(
    @JvmField val first: Boolean?,
    @JvmField val second: BindingItem?,
    @JvmField val third: Int?
) {
    override fun toString(): String = "Triple(first=$first, second=$second, third=$third)"
}
