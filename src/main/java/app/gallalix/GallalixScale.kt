/*
 * Describes a scale with an optional id, a label and an optional list of values. Its values are
 * parcelled inline and cloned one by one, so a copy's list can change without touching the source.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable

data class GallalixScale(
    @Q5.b_2("id") var id: String?,
    @Q5.b_2("text") var text: String,
    @Q5.b_2("values") var values: MutableList<GallalixScaleValue>?
) : Parcelable, Cloneable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        // Layout: 1, count, then each value's fields inline, e.g. two values give 1, 2, id, title,
        // id, title; null values give just 0.
        if (values != null) {
            dest.writeInt(1)
            dest.writeInt(values!!.size)
            values!!.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<GallalixScale> = object : Parcelable.Creator<GallalixScale> {
            override fun createFromParcel(parcel: Parcel): GallalixScale {
                return GallalixScale(
                    id = parcel.readString(),
                    text = parcel.readString()!!,
                    values = if (parcel.readInt() == 1) MutableList(parcel.readInt()) {
                        GallalixScaleValue.CREATOR.createFromParcel(
                            parcel
                        )
                    } else null
                )
            }

            override fun newArray(size: Int): Array<GallalixScale?> = arrayOfNulls(size)
        }
    }

    public override fun clone(): GallalixScale {
        return GallalixScale(
            id = id,
            text = text,
            values = values?.map { it.clone() }?.toMutableList()
        )
    }
}
