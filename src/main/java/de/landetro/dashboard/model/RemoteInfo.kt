/*
 * Holds one remote info message with optional texts, an image and up to two buttons, read from
 * JSON and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must stay in step: four strings in a fixed order, then for each button a 0/1 flag followed by
 * that button's own data only when the flag is 1.
 */
package de.landetro.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoteInfo(
        @SerializedName("id") val id: String,
        @SerializedName("details") val details: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("first_button") val firstButton: InfoButton?,
        @SerializedName("second_button") val secondButton: InfoButton?
) : Parcelable {
    /**
     * Only the id is shown, so logs list messages by id without their texts.
     */
    override fun toString(): String {
        return id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(details)
        parcel.writeString(title)
        parcel.writeString(image)
        // The flag tells the reader whether button data follows; without it a null button could
        // not be told apart from a present one.
        parcel.writeInt(if (firstButton == null) 0 else 1)
        firstButton?.writeToParcel(parcel, flags)
        parcel.writeInt(if (secondButton == null) 0 else 1)
        secondButton?.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RemoteInfo> {
        /**
         * The id is forced non-null with !!, so a parcel whose first string is null throws here.
         */
        override fun createFromParcel(parcel: Parcel) = RemoteInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InfoButton.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InfoButton.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<RemoteInfo?>(size)
    }
}
