/*
 * Chat interaction mapped from JSON by Gson that can also be written to a Parcel field by field.
 */
package app.selmevo

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableFactory
import com.google.gson.annotations.SerializedName

data class Interaction(
    @SerializedName("text")
    val text: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("action")
    val action: InteractionAction?,
    @SerializedName("style")
    private val style: String?
) : Parcelable {

    fun isEmpty(): Boolean {
        // Reference and style are ignored, so an entry holding only those counts as empty.
        return text == null && action == null
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(reference)
        // A presence flag comes before the action name so a reader can tell null from a value, and
        // reading must follow this exact field order.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(action.name)
        }
        dest.writeString(style)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interaction> = ParcelableFactory(3)
    }
}
