/*
 * Describes a course entry that Gson fills from the JSON keys named in SerializedName, and that
 * Android can pass between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. The CREATOR companion rebuilds instances by delegating to the Parcel
 * constructor.
 */
package app.course

import android.os.Parcel
import android.os.Parcelable
import app.mood.types.MediaType
import com.google.gson.annotations.SerializedName

data class NestedCourse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("media_types") val mediaTypes: List<MediaType>,
    @SerializedName("total_exercises") val totalExercises: Int,
    @SerializedName("finished_exercises") val finishedExercises: Int,

    var courseType: String?,
    var courseEvent: String?,
): Parcelable {

    /**
     * The !! on id and title throws if those slots hold null. For isNew, a first int of 0 gives
     * null; otherwise a second int is read, and 1 means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() == 1,
        List(parcel.readInt()) { MediaType.valueOf(parcel.readString()!!) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        // Nullable flag: presence marker, then the value
        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            // For isNew = false this writes 1 then 0, while null writes only the single 0 above,
            // so the reader consumes one int instead of two.
            parcel.writeInt(1)
            parcel.writeInt(if (isNew) 1 else 0)
        }
        // Writes the count first, then each enum constant's name. The constructor uses the count
        // to size the List, and MediaType.valueOf throws on a name that is not in the enum.
        parcel.writeInt(mediaTypes.size)
        mediaTypes.forEach { parcel.writeString(it.name) }
        parcel.writeInt(totalExercises)
        parcel.writeInt(finishedExercises)
        // courseType and courseEvent are vars, so the values they hold at write time are the ones
        // parceled.
        parcel.writeString(courseType)
        parcel.writeString(courseEvent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NestedCourse> {
        override fun createFromParcel(parcel: Parcel): NestedCourse {
            return NestedCourse(parcel)
        }

        override fun newArray(size: Int): Array<NestedCourse?> {
            return arrayOfNulls(size)
        }
    }
}
