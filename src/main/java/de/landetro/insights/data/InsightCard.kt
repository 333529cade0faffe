/*
 * Carries one insight card parsed from JSON by Gson and lets it pass between Android components as
 * a Parcelable. writeToParcel and createFromParcel must handle the same fields in the same order,
 * so adding or moving a field means changing both.
 */
package de.landetro.insights.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsightCard(
    @SerializedName("insight_id") val id: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("is_new") var isNew: Boolean?,
    @SerializedName("is_available") val isAvailable: Boolean,
    @SerializedName("time") val time: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(deeplink)
        parcel.writeString(image)
        parcel.writeString(thumbnail)
        // Null is written as a single 0, a value as 1 followed by the value
        val isNew = isNew
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew) 1 else 0)
        }
        // isAvailable is non-null, so it takes a single int with no presence marker.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<InsightCard> {
        /**
         * Reads fields in the order writeToParcel wrote them; for isNew a leading 0 means null,
         * otherwise the next int is the value, so 1 then 0 gives false.
         */
        override fun createFromParcel(parcel: Parcel) =
            InsightCard(
                id = parcel.readString(),
                createdAt = parcel.readString(),
                title = parcel.readString(),
                deeplink = parcel.readString(),
                image = parcel.readString(),
                thumbnail = parcel.readString(),
                isNew = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isAvailable = parcel.readInt() != 0,
                time = parcel.readString()
            )

        override fun newArray(size: Int): Array<InsightCard?> = arrayOfNulls(size)
    }
}
