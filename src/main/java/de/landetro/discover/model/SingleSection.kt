/*
 * Groups Single items under a heading taken from the JSON key "heading". When parcelled, it writes
 * the title and the item count, then each Single's fields inline. The constructor reads the count
 * and calls Single.CREATOR once per item.
 */
package de.landetro.discover.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SingleSection(
    @SerializedName("heading") val title: String,
    @SerializedName("items") val singles: List<Single> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SingleSection> {
        override fun createFromParcel(parcel: Parcel) = SingleSection(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SingleSection>(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Single>().apply {
            for (i in 0 until parcel.readInt()) {
                add(Single.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(singles.size)
        // Each Single writes its own fields in sequence, with no length marker, so both sides must
        // agree on Single's layout.
        singles.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0
}
