/*
 * Holds a question's image reference and text, parcelled as two strings in that order.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable

data class GallalixQuestion(
    @Q5.b_2("image") val image: String,
    @Q5.b_2("text") val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(text)
    }

    /**
     * Joins the two fields with a hyphen, e.g. image "a" and text "b" give "a-b"; a hyphen inside
     * either field makes the result ambiguous to split.
     */
    override fun toString(): String {
        return "$image-$text"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GallalixQuestion> = object : Parcelable.Creator<GallalixQuestion> {
            override fun createFromParcel(parcel: Parcel): GallalixQuestion {
                return GallalixQuestion(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GallalixQuestion?> = arrayOfNulls(size)
        }
    }
}
