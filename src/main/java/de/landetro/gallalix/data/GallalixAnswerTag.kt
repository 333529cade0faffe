/*
 * Holds one answer tag that Gson fills and that is passed between components as a Parcelable. Its
 * fields are written and read in the same order: id, title, value, categoryId.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class GallalixAnswerTag (
        @SerializedName("id") var id: String,
        @SerializedName("title") var title: String,
        @SerializedName("value") var value: String?,
        @SerializedName("category_id") var categoryId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(value)
        out.writeString(categoryId)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<GallalixAnswerTag> = object : Creator<GallalixAnswerTag> {

            // The !! on id, title and categoryId throws if the parcel holds null there; only value
            // may come back null.
            override fun createFromParcel(parcel: Parcel) =
                    GallalixAnswerTag(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString()!!
                    )

            // Allocates an array of nulls of the requested size, as the Creator contract requires.
            override fun newArray(size: Int): Array<GallalixAnswerTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
