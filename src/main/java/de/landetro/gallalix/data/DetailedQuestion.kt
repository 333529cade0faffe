/*
 * Holds a question title and its list of options. They are parcelled as the title, then the option
 * count, then each option in order.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The detailed questions model
 */

data class DetailedQuestion(
    @SerializedName("title") val title: String?,
    @SerializedName("options") val options: List<QuestionOption>
) : Parcelable {
    /**
     * The count read first bounds the range 1..count, so 0 gives an empty list. options therefore
     * stays non-null while title may be null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt().let { result -> (1..result).map { QuestionOption.createFromParcel(source) } }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest,flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DetailedQuestion> {
        override fun createFromParcel(source: Parcel): DetailedQuestion {
            return DetailedQuestion(source)
        }

        override fun newArray(size: Int): Array<DetailedQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
