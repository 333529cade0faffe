/*
 * Models one item that Gson decodes from the SerializedName keys and that can be parceled between
 * Android components. The Parcel constructor reads in exactly the order writeToParcel writes: id,
 * title, details, thumbnail, isAvailable, isNew, background color, duration, then media types.
 * SingleSection nests Single records by calling writeToParcel and this constructor directly, so
 * changing either order also shifts every Single stored inside a section.
 */
package app.course

import android.os.Parcel
import android.os.Parcelable
import app.mood.types.MediaType
import com.google.gson.annotations.SerializedName

data class Single(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("details") val details: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("first_card_background_color") val firstCardBackgroundColor: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("media_types") val mediaTypes: List<MediaType>,
): Parcelable {

    /**
     * A null in the id or title slot makes !! throw NullPointerException, while nullable strings
     * pass through as read. isAvailable is true only when its int is exactly 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() == 1,
        if (parcel.readInt() == 0) null else parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { MediaType.valueOf(parcel.readString()!!) },
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(thumbnail)
        // The non-null boolean takes a single int, 1 or 0, without the presence marker that isNew
        // uses.
        parcel.writeInt(if (isAvailable) 1 else 0)
        // Nullable flag: presence marker, then the value
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew) 1 else 0)
        }
        parcel.writeString(firstCardBackgroundColor)
        parcel.writeString(duration)
        // With two media types this writes 2 followed by both enum names, and reading rebuilds
        // them through MediaType.valueOf.
        parcel.writeInt(mediaTypes.size)
        mediaTypes.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Single> {
        override fun createFromParcel(parcel: Parcel): Single {
            return Single(parcel)
        }

        override fun newArray(size: Int): Array<Single?> {
            return arrayOfNulls(size)
        }
    }

}
