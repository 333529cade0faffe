/*
 * Holds one course entry that Gson fills from the JSON keys named in @SerializedName, and lets it
 * be written into an Android Parcel. A Parcel stores no field names, so writeToParcel and the
 * private Parcel constructor must handle the same fields in the same order. CREATOR calls that
 * constructor. courseType and courseEvent have no JSON key and stay mutable.
 */
package de.landetro.discover.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.landetro.common.model.MediaType

data class NestedCourse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("media_types") val mediaTypes: List<MediaType>,
    @SerializedName("total_exercises") val totalExercises: Int,
    @SerializedName("finished_exercises") val finishedExercises: Int,
    var courseType: String? = null,
    var courseEvent: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NestedCourse> {
        override fun createFromParcel(parcel: Parcel) = NestedCourse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<NestedCourse>(size)
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. The !! on id and title throws
     * if a null string was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        mutableListOf<MediaType>().apply {
            // The count is read once to set the loop bound, and that many enum names follow.
            // MediaType.valueOf throws IllegalArgumentException for a name the enum lacks.
            for (i in 0 until parcel.readInt()) {
                add(MediaType.valueOf(parcel.readString()!!))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        // nullable Boolean: presence flag, then the value if present
        parcel.writeInt(isNew?.let { 1 } ?: 0)
        // This is skipped when isNew is null, so null costs one int (0) and true costs two (1, 1).
        isNew?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(mediaTypes.size)
        mediaTypes.forEach { parcel.writeString(it.name) }
        parcel.writeInt(totalExercises)
        parcel.writeInt(finishedExercises)
        parcel.writeString(courseType)
        parcel.writeString(courseEvent)
    }

    override fun describeContents() = 0
}
