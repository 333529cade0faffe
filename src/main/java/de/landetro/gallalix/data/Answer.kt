/*
 * Holds one yes/no answer to a question, with an optional detailed option, and carries it through
 * an Android Parcel. Gson maps its fields to snake_case JSON keys. The parcel constructor reads
 * values in the exact order writeToParcel writes them: question id, then a presence flag with the
 * optional value, then the boolean.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Answer(
        @SerializedName("question_id") val questionId: Int,
        @SerializedName("detailed_option") val detailedOption: Int?,
        @SerializedName("answer") val answer: Boolean
) : Parcelable {
    /**
     * A flag of 0 means no detailed option was written; any other flag makes the next int the
     * value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let { if (it== 0) null else parcel.readInt() },
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionId)
        // presence flag, followed by the value when present
        if (detailedOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailedOption)
        }
        // Booleans travel as ints, and the reader treats any non-zero int as true.
        parcel.writeInt(if (answer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
