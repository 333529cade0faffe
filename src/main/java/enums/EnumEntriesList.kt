package enums

import java.io.Serializable

/**
 * Implementation of [EnumEntries] interface.
 */
class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(),
    EnumEntries<T>, Serializable
{
    // Size is the backing array's length.
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        // Rejects indexes outside 0 until size with IndexOutOfBoundsException.
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // Check the ordinal as an optimization to avoid O(n) contains check
        val ordinal = element.ordinal
        // Constant-time: a constant can only be stored at its own ordinal.
        return ordinal >= 0 && ordinal < entries.size && entries[ordinal] == element
    }

    override fun indexOf(element: T): Int {
        // Check the ordinal as an optimization to avoid O(n) indexOf check
        val ordinal = element.ordinal
        return if (ordinal >= 0 && ordinal < entries.size && entries[ordinal] == element) ordinal else -1
    }

    // indexOf only ever reports the slot at the element's ordinal, so there is one possible index.
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
