/*
 * Moves exercise details across an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and createFromParcel reads them back in that same order, so the two must change together.
 * Booleans travel as ints, and the nullable session id is preceded by a presence flag.
 */
package de.landetro.common.data

import android.os.Parcel
import android.os.Parcelable

/** Parcelable exercise information. */
data class ExerciseInfo(
    val id: String,
    val firstCardBackground: String? = null,
    val courseId: String? = null,
    val isPreview: Boolean = false,
    val source: String? = null,
    val exerciseType: String? = null,
    val exerciseSessionId: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstCardBackground)
        dest.writeString(courseId)
        // compareTo(false) yields 1 for true and 0 for false.
        dest.writeInt(isPreview.compareTo(false))
        dest.writeString(source)
        dest.writeString(exerciseType)
        // A null session id writes only 0, while 42 writes 1 and then 42.
        if (exerciseSessionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exerciseSessionId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExerciseInfo> {
        override fun createFromParcel(parcel: Parcel) = ExerciseInfo(
            id = parcel.readString()!!,
            firstCardBackground = parcel.readString(),
            courseId = parcel.readString(),
            isPreview = parcel.readInt() != 0,
            source = parcel.readString(),
            exerciseType = parcel.readString(),
            exerciseSessionId = when {
                // The flag is read first, and the value is read only when the flag is non-zero.
                parcel.readInt() != 0 -> parcel.readInt()
                else -> null
            }
        )

        override fun newArray(size: Int): Array<out ExerciseInfo?> = arrayOfNulls(size)
    }

}
