/*
 * Chat message with its interactions, mapped by Gson and written to a Parcel.
 */
package app.selmevo

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableFactory
import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("interactions")
    val interactions: List<Interaction>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        // The count goes first so a reader knows how many Interaction records follow, each written
        // inline in Interaction's own layout.
        dest.writeInt(interactions.size)
        interactions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = ParcelableFactory(4)
    }
}
