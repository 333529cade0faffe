/*
 * Pairs a heading with a list of NestedCourse items that Gson reads from the "heading" and "items"
 * keys, and sends them through a Parcel by writing the title, the item count and then each item in
 * order.
 */
package de.landetro.discover.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourseSection(
    @SerializedName("heading")
    val title: String,
    @SerializedName("items")
    val courses: List<NestedCourse> = emptyList(),
) : Parcelable {

    /**
     * readString()!! throws if the parcel holds a null where the title should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<NestedCourse>().apply {
            // Reads as many items as writeToParcel counted, so an empty list reads as 0 and
            // restores no items.
            repeat(parcel.readInt()) {
                add(NestedCourse.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(courses.size)
        courses.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CourseSection> {
        override fun createFromParcel(parcel: Parcel): CourseSection {
            return CourseSection(parcel)
        }

        override fun newArray(size: Int): Array<CourseSection?> {
            return arrayOfNulls(size)
        }
    }
}
