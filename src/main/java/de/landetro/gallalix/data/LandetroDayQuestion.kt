/*
 * Holds a question as an image name and a text, which Gson fills and which is passed as a
 * Parcelable with image written before text.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class LandetroDayQuestion (
        @SerializedName("image") val image: String,
        @SerializedName("text") val text: String
) : Parcelable{

    override fun toString(): String {
        // Replaces the data class default by joining both fields with a dash; for example, image
        // "sun" and text "Why?" give "sun-Why?".
        return "$image-$text"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(text)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<LandetroDayQuestion> = object : Creator<LandetroDayQuestion> {

            override fun createFromParcel(parcel: Parcel) =
                    LandetroDayQuestion(
                            parcel.readString()!!,
                            parcel.readString()!!
                    )

            override fun newArray(size: Int): Array<LandetroDayQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
