/*
 * A single id and title pair that GallalixScale parcels inline and copies through clone.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable

/**
 * Включённый в список значений для дополнительной шкалы тегов пункт
 * @id - идентификатор
 * @title - текст для отображения на экране
 */
data class GallalixScaleValue(
    @Q5.b_2("id") var id: String,
    @Q5.b_2("title") var title: String
) : Parcelable, Cloneable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<GallalixScaleValue> = object : Parcelable.Creator<GallalixScaleValue> {
            // Reads id then title to match writeToParcel; a null in either slot makes !! throw
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): GallalixScaleValue {
                return GallalixScaleValue(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GallalixScaleValue?> = arrayOfNulls(size)
        }
    }

    /**
     * Copying the String references is enough because Strings are immutable, and the copy's vars
     * can be reassigned on their own.
     */
    public override fun clone(): GallalixScaleValue {
        return GallalixScaleValue(id = id, title = title)
    }
}
