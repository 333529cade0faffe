/*
 * Holds a popup description that Gson fills from the JSON keys in the SerializedName annotations,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order, because Parcel reads
 * are positional. The nullable type enum is sent as a 0/1 presence flag followed by its constant
 * name.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class FeedbackPopup (
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: FeedbackPopupType?,
        @SerializedName("accept_button") val acceptButton: String?,
        @SerializedName("action_button") val actionButton: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("image") var _image: String?,
        @SerializedName("payload") var payload: String?
) : Parcelable {
    // Raw image name with dashes turned into underscores
    val image: String?
        get() = _image?.replace("-", "_")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The name written here is turned back into a constant by FeedbackPopupType.valueOf on
            // read, so it must match an existing constant.
            out.writeString(type.name)
        }
        out.writeString(acceptButton)
        out.writeString(actionButton)
        out.writeString(message)
        // The raw _image is written rather than image, so the underscore conversion runs again
        // after reading.
        out.writeString(_image)
        out.writeString(payload)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<FeedbackPopup> = object : Creator<FeedbackPopup> {

            override fun createFromParcel(parcel: Parcel): FeedbackPopup {
                return FeedbackPopup(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else FeedbackPopupType.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FeedbackPopup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
