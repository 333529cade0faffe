/*
 * Gson model of a course category that can also travel in a Parcel, with its Parcelable code
 * written by hand. writeToParcel and createFromParcel must handle fields in the same order: six
 * strings, then each nested section preceded by an int presence flag.
 */
package de.landetro.discover.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourseCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("details")
    val details: String?,
    @SerializedName("courses_text")
    val coursesText: String,
    @SerializedName("exercises_text")
    val exercisesText: String,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("single_exercises")
    val singles: SingleSection?,
    @SerializedName("courses")
    val sections: CourseSection?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseCategory> = Creator()
    }

    class Creator : Parcelable.Creator<CourseCategory> {
        override fun createFromParcel(parcel: Parcel): CourseCategory {
            // Reads back the exact layout writeToParcel produces. The !! reads throw if a non-null
            // field comes back null. A flag of 0 means the section was null, and any other value
            // means its parcel data follows.
            return CourseCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else SingleSection.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CourseSection.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Creates arrays of this type for the platform, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<CourseCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(title)
        writeString(details)
        writeString(coursesText)
        writeString(exercisesText)
        writeString(thumbnail)
        // The flag is written before the nested data so the reader knows whether to parse it.
        // Changing this order without changing createFromParcel breaks unparcelling.
        if (singles == null) writeInt(0) else {
            writeInt(1)
            singles.writeToParcel(this, flags)
        }
        if (sections == null) writeInt(0) else {
            writeInt(1)
            sections.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        // No special content such as file descriptors is written, so the value is 0.
        return 0
    }

}
