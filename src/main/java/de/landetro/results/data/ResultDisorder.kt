/*
 * Holds one Gson-mapped disorder entry (icon, title, subtitle, text, a deeplink string and
 * answers) and implements Parcelable by hand so it can travel in an Android Parcel. The five
 * strings are written first and the answer list last, and createFromParcel reads in the identical
 * order. Reordering either side without the other shifts every later read.
 */
package de.landetro.results.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class ResultDisorder(
        @SerializedName("icon") val icon: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("further_details_deeplink") val deeplink: String?,
        @SerializedName("answers") val answers: List<ResultAnswer>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ResultDisorder> {
        override fun createFromParcel(parcel: Parcel): ResultDisorder {
            val icon = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val text = parcel.readString()
            val deeplink = parcel.readString()
            // Example: two answers are written as 1, 2, answer, answer, and a null list as a
            // single 0. An empty list is written as 1, 0 and reads back as an empty list.
            val answers = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<ResultAnswer>(count).also { answers ->
                    repeat(count) { answers.add(parcelableCreator<ResultAnswer>().createFromParcel(parcel)) }
                }
            }
            return ResultDisorder(icon, title, subtitle, text, deeplink, answers)
        }

        override fun newArray(size: Int): Array<ResultDisorder?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags given to this call are passed on unchanged to each ResultAnswer.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(text)
        out.writeString(deeplink)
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
