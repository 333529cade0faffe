/*
 * Gathers the fields of an answer request for Gson and carries them through a Parcel. The two
 * @Transient fields, selectedPosition and moods, are skipped by Gson but still written to the
 * parcel, so they survive parcelling. The parcel constructor must mirror writeToParcel field by
 * field.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AnswerRequest(
    @SerializedName("happiness_score") var happinessScore: String?,
    @SerializedName("note") var note: String?,
    @SerializedName("answers") var answers: List<Answer>?,
    @SerializedName("tags") var tags: List<GallalixAnswerTag>?,
    @SerializedName("deleted_tags") var deletedTags: List<String>?,
    @SerializedName("measured_at") var date: DateTime?,
    @Transient var selectedPosition: Int = -1,
    @Transient var moods: String = ""
) : Parcelable {
    /**
     * Each list is read as a presence flag, then a count, then that many elements. A count of 0
     * gives the empty range 1..0, so an empty list comes back rather than null.
     * createStringArrayList returns null for a list that was written as null. moods is read with
     * !!, which holds because writeToParcel always writes a non-null string for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0)
            (1..parcel.readInt()).map { Answer.createFromParcel(parcel) }
        else null,
        if (parcel.readInt() != 0)
            (1..parcel.readInt()).map { GallalixAnswerTag.CREATOR.createFromParcel(parcel) }
        else null,
        parcel.createStringArrayList(),
        parcel.readSerializable() as DateTime?,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(happinessScore)
        parcel.writeString(note)
        if (answers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader uses this count as the upper bound of its 1..n range. If the order of
            // these writes changes, every later field is misread.
            parcel.writeInt(answers!!.size)
            answers!!.forEach { it.writeToParcel(parcel, flags) }
        }

        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            tags!!.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeStringList(deletedTags)
        // Joda DateTime is Serializable, so it is written whole as a serialized object, and null
        // is allowed.
        parcel.writeSerializable(date)
        parcel.writeInt(selectedPosition)
        parcel.writeString(moods)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerRequest> {
        override fun createFromParcel(parcel: Parcel): AnswerRequest {
            return AnswerRequest(parcel)
        }

        override fun newArray(size: Int): Array<AnswerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
