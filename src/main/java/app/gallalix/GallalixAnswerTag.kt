/*
 * Carries one answer tag, with its optional value and its category id, and parcels the four
 * strings in a fixed order that createFromParcel reads back.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable

data class GallalixAnswerTag(
    @Q5.b_2("id") var id: String,
    @Q5.b_2("title") var title: String,
    @Q5.b_2("value") var value: String?,
    @Q5.b_2("category_id") var categoryId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(value)
        dest.writeString(categoryId)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<GallalixAnswerTag> = object : Parcelable.Creator<GallalixAnswerTag> {
            // Reads in the same order writeToParcel wrote; id, title and categoryId use !!, so a
            // null in those slots throws NullPointerException, while value may come back null.
            override fun createFromParcel(parcel: Parcel): GallalixAnswerTag {
                return GallalixAnswerTag(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    value = parcel.readString(),
                    categoryId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GallalixAnswerTag?> = arrayOfNulls(size)
        }
    }
}
