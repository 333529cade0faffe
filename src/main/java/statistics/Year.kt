/*
 * Parcels a Period that holds only a year string; its CREATOR is a NotificationModelCreator built
 * with 6.
 */
package statistics

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.NotificationModelCreator

class Year(val year: String) : Period() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The single string written here is all that the parcel holds.
        writeString(year)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Year> = NotificationModelCreator(6)
    }
}
