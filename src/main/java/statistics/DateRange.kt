/*
 * Parcels a Period spanning two date strings, with a NotificationModelCreator built with 5 as its
 * CREATOR.
 */
package statistics

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.NotificationModelCreator

class DateRange(val from: String, val to: String) : Period() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The from value is written first and to second, so reading them back must use the same
        // order.
        writeString(from)
        writeString(to)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRange> = NotificationModelCreator(5)
    }
}
