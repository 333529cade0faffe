/*
 * Wraps an optional feedback popup read from the JSON key feedback_popup. It is parcelled as a 0/1
 * presence flag, followed by the popup only when present.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Answer Feedback model
 */

data class Feedback(
        @SerializedName("feedback_popup") val popup: FeedbackPopup?
) : Parcelable {
    /**
     * A 0 flag means nothing more was written, so FeedbackPopup's creator is called only for a
     * non-zero flag.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else FeedbackPopup.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (popup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because popup is a val, the null check smart-casts it and no !! is needed.
            popup.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            return Feedback(parcel)
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }
}
