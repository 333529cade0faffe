/*
 * Holds consent items together with a count of mandatory consents and writes them into a Parcel as
 * one flat sequence: the item count, then each item's own fields, then the mandatory count.
 * Equality and hashing use both the items and the count.
 */
package consent

import Q5.b_2
import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.c_2

/**
 * Encapsulates a list of consent items.
 *
 * [mandatoryConsents] specifies the number of mandatory consents.
 */
class ConsentOptions(
        var mandatoryConsents: Int,
        items: ArrayList<ConsentItem>) : Parcelable {

    /**
     * Only this property carries the serialization annotation; mandatoryConsents has none.
     */
    @b_2("items")
    val items: List<ConsentItem> = items

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentOptions) return false

        // List equality compares element by element, so order and every ConsentItem field,
        // including isSeen, must match.
        if (items != other.items) return false
        return mandatoryConsents == other.mandatoryConsents
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + mandatoryConsents
        return result
    }

    override fun toString() = "ConsentOptions(items=$items, mandatoryConsents=$mandatoryConsents)"
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so a reader knows how many item records follow before the trailing
        // mandatory count.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(mandatoryConsents)
    }

    companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = c_2(7) as Parcelable.Creator<ConsentOptions>
    }
}
