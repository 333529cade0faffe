/*
 * Parcels a Period of year and month strings; its CREATOR is a NotificationModelCreator built with
 * 4.
 */
package statistics

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.NotificationModelCreator

class YearMonth(val year: String, val month: String) : Period() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(year)
        // The month is written after the year, so reading must keep that order.
        writeString(month)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearMonth> = NotificationModelCreator(4)
    }
}
