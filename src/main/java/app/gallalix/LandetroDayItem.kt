/*
 * Records one day entry, with mood, time, note, tag strings, questions and a full timestamp, and
 * flattens it into a Parcel and back. The mood enum and the question list get a presence flag.
 * Strings and the string list rely on Parcel's own null handling, and the Joda DateTime goes
 * through Java serialization.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable
import app.mood.types.MoodLevel
import org.joda.time.DateTime

data class LandetroDayItem(
    @Q5.b_2("id") val id: String?,
    @Q5.b_2("mood") val mood: MoodLevel?,
    @Q5.b_2("time") val time: String?,
    @Q5.b_2("note") val note: String?,
    @Q5.b_2("tags") val tags: List<String>?,
    @Q5.b_2("questions") val questions: List<GallalixQuestion>?,
    @Q5.b_2("full_time") val fullTime: DateTime?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The mood is written by constant name after a 1 flag, so MoodLevel.valueOf on read throws
        // if the name is unknown.
        if (mood != null) {
            dest.writeInt(1)
            dest.writeString(mood.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(time)
        dest.writeString(note)
        dest.writeStringList(tags)
        // Questions are written inline as in GallalixScale, e.g. two give 1, 2, image, text,
        // image, text.
        if (questions != null) {
            dest.writeInt(1)
            dest.writeInt(questions.size)
            questions.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        // DateTime is Serializable, so readSerializable returns it, or null, for the cast below.
        dest.writeSerializable(fullTime)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<LandetroDayItem> = object : Parcelable.Creator<LandetroDayItem> {
            override fun createFromParcel(parcel: Parcel): LandetroDayItem {
                return LandetroDayItem(
                    id = parcel.readString(),
                    mood = if (parcel.readInt() == 1) MoodLevel.valueOf(parcel.readString()!!) else null,
                    time = parcel.readString(),
                    note = parcel.readString(),
                    tags = parcel.createStringArrayList(),
                    questions = if (parcel.readInt() == 1) List(parcel.readInt()) {
                        GallalixQuestion.CREATOR.createFromParcel(
                            parcel
                        )
                    } else null,
                    fullTime = parcel.readSerializable() as DateTime?
                )
            }

            override fun newArray(size: Int): Array<LandetroDayItem?> = arrayOfNulls(size)
        }
    }
}
