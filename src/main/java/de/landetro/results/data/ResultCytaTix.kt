/*
 * Holds a Gson-mapped result with a file URL, a short link and a list of versions, and copies it
 * through an Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always be changed
 * together.
 */
package de.landetro.results.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class ResultCytaTix(
        @SerializedName("file_url") val fileUrl: String?,
        @SerializedName("short_link") val shortLink: String?,
        @SerializedName("versions") val versions: List<CytaTixVersion>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResultCytaTix> {
        override fun createFromParcel(parcel: Parcel): ResultCytaTix {
            val fileUrl = parcel.readString()
            val shortLink = parcel.readString()
            // The flag is read first and then the count. An empty list is written as 1, 0, so it
            // comes back as an empty ArrayList rather than null.
            val versions = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                // The list is presized to the count that was read. Each element is rebuilt by the
                // element type's own creator, which must read exactly what
                // CytaTixVersion.writeToParcel writes, or every later value is misaligned.
                ArrayList<CytaTixVersion>(count).also { versions ->
                    repeat(count) { versions.add(parcelableCreator<CytaTixVersion>().createFromParcel(parcel)) }
                }
            }
            return ResultCytaTix(fileUrl, shortLink, versions)
        }

        override fun newArray(size: Int): Array<ResultCytaTix?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileUrl)
        out.writeString(shortLink)
        val versions = versions
        // 0 marks a null list; 1 is followed by the size and the items
        if (versions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(versions.size)
            for (version in versions) {
                version.writeToParcel(out, flags)
            }
        }
    }
}
