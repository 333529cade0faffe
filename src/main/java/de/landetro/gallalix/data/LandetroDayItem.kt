/*
 * Holds one day entry, made of a mood, time, note, tags, questions and a Joda DateTime, which Gson
 * fills and a Parcel carries. writeToParcel and createFromParcel must keep the same field order.
 * The nullable mood and questions each get a 0/1 presence flag. The questions are then written as
 * a count followed by each question's own parcel data, which LandetroDayQuestion.CREATOR reads
 * back in the same layout.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

import de.landetro.common.model.Mood

import org.joda.time.DateTime

data class LandetroDayItem (
        @SerializedName("id") val id: String?,
        @SerializedName("mood") val mood: Mood?,
        @SerializedName("time") val time: String?,
        @SerializedName("note") val note: String?,
        @SerializedName("tags") val tags: List<String>?,
        @SerializedName("questions") val questions: List<LandetroDayQuestion>?,
        @SerializedName("full_time") val fullTime: DateTime?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        if (mood == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(mood.name)
        }
        out.writeString(time)
        out.writeString(note)
        // writeStringList handles a null list itself, and createStringArrayList gives null back
        // for it on read.
        out.writeStringList(tags)
        if (questions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, two questions give flag 1, then count 2, then the image and text of the
            // first, then those of the second.
            out.writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(out, flags)
            }
        }
        // Joda DateTime goes through Java serialization; on read it is cast back, and a null value
        // stays null.
        out.writeSerializable(fullTime)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<LandetroDayItem> = object : Creator<LandetroDayItem> {

            override fun createFromParcel(parcel: Parcel): LandetroDayItem {
                return LandetroDayItem(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Mood.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else {
                            // The count written by writeToParcel sets how many question records
                            // are read from the parcel.
                            val count = parcel.readInt()
                            val questions = ArrayList<LandetroDayQuestion>(count)
                            for (i in 0 until count) {
                                questions.add(LandetroDayQuestion.CREATOR.createFromParcel(parcel))
                            }

                            questions
                        },
                        parcel.readSerializable() as DateTime?
                )
            }

            override fun newArray(size: Int): Array<LandetroDayItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
