/*
 * Holds one single item that Gson fills from JSON and makes it Parcelable, so it can be written
 * alone or inside a SingleSection. writeToParcel and the private Parcel constructor must list the
 * fields in matching order. Changing one side without the other shifts every later read. CREATOR
 * exposes the constructor to Android and to SingleSection.
 */
package de.landetro.discover.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.landetro.common.model.MediaType

data class Single(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("details") val details: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("first_card_background_color") val firstCardBackgroundColor: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("media_types") val mediaTypes: List<MediaType>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Single> {
        override fun createFromParcel(parcel: Parcel) = Single(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Single>(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        mutableListOf<MediaType>().apply {
            // The list goes last: first a count, then one enum name per entry. valueOf throws on
            // an unknown name.
            for (i in 0 until parcel.readInt()) {
                add(MediaType.valueOf(parcel.readString()!!))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(thumbnail)
        // isAvailable is non-null, so it takes one int, 1 or 0, with no presence flag. The reader
        // turns it back into a Boolean with != 0.
        parcel.writeInt(if (isAvailable) 1 else 0)
        // nullable Boolean: presence flag, then the value if present
        parcel.writeInt(isNew?.let { 1 } ?: 0)
        isNew?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(firstCardBackgroundColor)
        parcel.writeString(duration)
        parcel.writeInt(mediaTypes.size)
        mediaTypes.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents() = 0
}
