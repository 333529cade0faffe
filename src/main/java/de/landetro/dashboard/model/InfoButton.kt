/*
 * Describes a button read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle fields in the same order: event, style flag, optional
 * style name, title, url, infoId.
 */
package de.landetro.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InfoButton(
    @SerializedName("event")
    val event: String?,
    @SerializedName("style")
    val _style: InfoButtonStyle? = null,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @Transient
    var infoId: String? = null
) : Parcelable {

    /**
     * Falls back to BIG when no style was given, so callers always get a non-null style.
     */
    val style: InfoButtonStyle
        get() = _style ?: InfoButtonStyle.BIG

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        // Writes 1 followed by the enum name when a style is set, otherwise only 0, so
        // createFromParcel reads a name only after it sees the 1.
        parcel.writeInt(_style?.run { 1 } ?: 0)
        _style?.run { parcel.writeString(style.name) }
        parcel.writeString(title)
        parcel.writeString(url)
        // @Transient keeps infoId out of Gson, but it still travels through the parcel.
        parcel.writeString(infoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoButton> {
        override fun createFromParcel(parcel: Parcel): InfoButton {
            return InfoButton(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else InfoButtonStyle.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InfoButton?> {
            return arrayOfNulls(size)
        }
    }
}
