/*
 * Groups Single items under a heading, with Gson mapping the JSON keys heading and items onto
 * title and singles. Parceling writes the title, then the item count, then each Single's fields
 * inline. The Parcel constructor reverses this by calling Single's Parcel constructor for each
 * item.
 */
package app.course

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SingleSection(
    @SerializedName("heading") val title: String,
    @SerializedName("items") val singles: List<Single>,
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<Single>().apply {
            // The count decides how many Single records are read, and each read moves the parcel
            // past one full Single.
            parcel.readInt().let { size ->
                repeat(size) {
                    val consumerItem = Single(parcel)
                    this.add(consumerItem)
                }
            }
        }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)

        parcel.writeInt(singles.size)
        // Items are written with no type marker, so the reader must already expect Single records.
        singles.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleSection> {
        override fun createFromParcel(parcel: Parcel): SingleSection {
            return SingleSection(parcel)
        }

        override fun newArray(size: Int): Array<SingleSection?> {
            return arrayOfNulls(size)
        }
    }
}
