/*
 * Links a Question answer to what comes next: an optional DetailedQuestion and an optional
 * follow-up Question. Each is parcelled as a 0/1 presence flag followed by its nested data, which
 * makes this class and Question mutually recursive when parcelled.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuestionAction(
    @SerializedName("detailed_question") val detailedQuestion: DetailedQuestion?,
    @SerializedName("followup_question") val followupQuestion: Question?) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<QuestionAction> = object : Parcelable.Creator<QuestionAction> {
      // The arguments are read left to right. The detailed question's flag and data come first,
      // then the follow-up's, as written.
      override fun createFromParcel(source: Parcel) = QuestionAction(
          if (source.readInt() == 0) null else DetailedQuestion.CREATOR.createFromParcel(source),
          if (source.readInt() == 0) null else Question.CREATOR.createFromParcel(source))

      override fun newArray(size: Int) = arrayOfNulls<QuestionAction>(size)
    }
  }

  override fun describeContents() = 0

  /**
   * Writes 0 for a missing part, or 1 followed by that part's own fields inline.
   */
  override fun writeToParcel(source: Parcel, flags: Int) {
    when {
      detailedQuestion == null -> {
        source.writeInt(0)
      }
      else -> {
        source.writeInt(1)
        detailedQuestion.writeToParcel(source, flags)
      }
    }
    when {
      followupQuestion == null -> {
        source.writeInt(0)
      }
      else -> {
        source.writeInt(1)
        followupQuestion.writeToParcel(source, flags)
      }
    }
  }
}
