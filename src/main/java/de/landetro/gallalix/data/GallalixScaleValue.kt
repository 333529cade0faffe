/*
 * One scale value with an id and a title. Gson maps it from JSON, and it is parcelled either alone
 * or inside a GallalixScale's value list.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GallalixScaleValue(
        @SerializedName("id")
        var id: String,
        @SerializedName("title")
        var title: String
) : Parcelable, Cloneable {

    /**
     * Both fields are immutable Strings, so the copy can share them and still be independent.
     */
    public override fun clone(): GallalixScaleValue = GallalixScaleValue(id, title)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These fields are also written inline by GallalixScale. Their order must match
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<GallalixScaleValue> {
        override fun createFromParcel(parcel: Parcel): GallalixScaleValue {
            // Reads in write order. Reading a null string throws, which keeps id and title
            // non-null.
            val id = parcel.readString()!!
            val title = parcel.readString()!!

            return GallalixScaleValue(id, title)
        }

        override fun newArray(size: Int): Array<GallalixScaleValue?> {
            return arrayOfNulls(size)
        }
    }

}
