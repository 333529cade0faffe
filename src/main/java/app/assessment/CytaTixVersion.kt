/*
 * Holds a named link and its short form, read from JSON and passed between Android components in a
 * Parcel.
 */
package app.assessment

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.gson.annotations.SerializedName

data class CytaTixVersion(
    @SerializedName("url")
    val url: String?,
    @SerializedName("short_link")
    val shortLink: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable {

    /**
     * Strings go in this fixed order, so whatever reads them back must read url, shortLink, then
     * name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeString(shortLink)
            writeString(name)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CytaTixVersion> = ParcelCreator(10)
    }
}
