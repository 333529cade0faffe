/*
 * Describes a scale of named values that can be deep-copied and sent through an Android Parcel.
 * writeToParcel and createFromParcel must use the same order: id, text, a presence flag, then the
 * count, then each value's id and title written inline.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GallalixScale(
        @SerializedName("id")
        var id: String?,
        @SerializedName("text")
        var text: String,
        @SerializedName("values")
        var values: MutableList<GallalixScaleValue>?
) : Parcelable, Cloneable {

    public override fun clone(): GallalixScale {
        val copiedValues = values?.map { it.clone() }?.toMutableList()
        return GallalixScale(id, text, copiedValues)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // The 0/1 flag keeps a null list apart from an empty one. For two values the parcel holds
        // id, text, 1, 2 and then four strings.
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values!!.size)
            for (value in values!!) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GallalixScale> {
        override fun createFromParcel(parcel: Parcel): GallalixScale {
            val id = parcel.readString()
            // Throws if null was read here, although text is a non-null String when written.
            val text = parcel.readString()!!

            var values: MutableList<GallalixScaleValue>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is sized from the count just read, and the reads below consume exactly
                // that many values.
                val list = ArrayList<GallalixScaleValue>(size)
                (0 until size).forEach { _ ->
                    val value = GallalixScaleValue.createFromParcel(parcel)
                    list.add(value)
                }
                values = list
            }

            return GallalixScale(id, text, values)
        }

        override fun newArray(size: Int): Array<GallalixScale?> {
            return arrayOfNulls(size)
        }
    }

}
