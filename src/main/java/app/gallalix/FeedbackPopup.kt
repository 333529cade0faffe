/*
 * Holds the texts, image and payload of a feedback popup plus its optional type, and flattens them
 * into a Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order, and the type is preceded by a presence flag.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable

data class FeedbackPopup(
    @Q5.b_2("title") val title: String?,
    @Q5.b_2("type") val type: FeedbackPopupType?,
    @Q5.b_2("accept_button") val acceptButton: String?,
    @Q5.b_2("action_button") val actionButton: String?,
    @Q5.b_2("message") val message: String?,
    @Q5.b_2("image") var _image: String?,
    @Q5.b_2("payload") var payload: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The flag tells createFromParcel whether a constant name follows: 1 then the name, or
        // just 0 for a null type.
        if (type != null) {
            dest.writeInt(1)
            dest.writeString(type!!.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(acceptButton)
        dest.writeString(actionButton)
        dest.writeString(message)
        dest.writeString(_image)
        dest.writeString(payload)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackPopup> = object : Parcelable.Creator<FeedbackPopup> {
            override fun createFromParcel(parcel: Parcel): FeedbackPopup {
                val title = parcel.readString()
                // valueOf throws if the stored name no longer matches a FeedbackPopupType
                // constant.
                val type = if (parcel.readInt() == 1) FeedbackPopupType.valueOf(parcel.readString()!!) else null
                val acceptButton = parcel.readString()
                val actionButton = parcel.readString()
                val message = parcel.readString()
                val image = parcel.readString()
                val payload = parcel.readString()
                return FeedbackPopup(title, type, acceptButton, actionButton, message, image, payload)
            }

            override fun newArray(size: Int): Array<FeedbackPopup?> = arrayOfNulls(size)
        }
    }
}
