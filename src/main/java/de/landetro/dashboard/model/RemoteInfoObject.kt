/*
 * Wraps an optional list of RemoteInfo items from the "items" key and parcels it as a 0/1 presence
 * flag, then a count, then each item in order.
 */
package de.landetro.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoteInfoObject(
        @SerializedName("items") var remoteInfoList: List<RemoteInfo>?
) : Parcelable {
    override fun toString(): String {
        return remoteInfoList.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (remoteInfoList == null) 0 else 1)
        remoteInfoList?.let {
            // Items are written back to back, so the reader needs this count to know how many to
            // read.
            parcel.writeInt(it.size)
            it.forEach { info ->
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RemoteInfoObject> {
        override fun createFromParcel(parcel: Parcel) = RemoteInfoObject(
                if (parcel.readInt() == 0) null else mutableListOf<RemoteInfo>().apply {
                    // The range end is read once, before any item, e.g. flag 1 and count 2 read
                    // two RemoteInfo entries; an empty list writes flag 1 and count 0 and reads
                    // back as an empty list, not null.
                    for (i in 0 until parcel.readInt())
                        add(RemoteInfo.CREATOR.createFromParcel(parcel))
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<RemoteInfoObject?>(size)
    }
}
