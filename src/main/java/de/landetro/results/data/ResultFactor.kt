/*
 * Holds one Gson-mapped factor with text fields, three counts and a list of answers, and writes
 * itself to an Android Parcel by hand. The order is icon, title, text, then the positive, neutral
 * and negative counts, then the flagged answer list. createFromParcel must read in exactly this
 * order, and any change to one side must be matched on the other.
 */
package de.landetro.results.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class ResultFactor(
        @SerializedName("icon") val icon: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("positive_count") val positive: Int,
        @SerializedName("neutral_count") val neutral: Int,
        @SerializedName("negative_count") val negative: Int,
        @SerializedName("answers") val answers: List<ResultAnswer>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResultFactor> {
        override fun createFromParcel(parcel: Parcel): ResultFactor {
            val icon = parcel.readString()
            val title = parcel.readString()
            val text = parcel.readString()
            // The three counts are plain ints with no null marker, unlike the strings and the
            // list.
            val positive = parcel.readInt()
            val neutral = parcel.readInt()
            val negative = parcel.readInt()
            // A 0 flag yields a null list. Otherwise the count follows, and that many ResultAnswer
            // objects are read with ResultAnswer's creator.
            val answers = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<ResultAnswer>(count).also { answers ->
                    repeat(count) { answers.add(parcelableCreator<ResultAnswer>().createFromParcel(parcel)) }
                }
            }
            return ResultFactor(icon, title, text, positive, neutral, negative, answers)
        }

        override fun newArray(size: Int): Array<ResultFactor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each answer receives the same flags that this call was given.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(title)
        out.writeString(text)
        out.writeInt(positive)
        out.writeInt(neutral)
        out.writeInt(negative)
        val answers = answers
        // 0 marks a null list; 1 is followed by the size and the items
        if (answers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(out, flags)
            }
        }
    }
}
