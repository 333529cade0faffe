/*
 * A question node parsed by Gson that can be passed through a Parcel. Each answer may lead to a
 * QuestionAction, which can hold a further Question. Parcelling therefore recurses down the whole
 * follow-up chain.
 */
package de.landetro.gallalix.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("intensity_when") val intensityWhen: Boolean,
    @SerializedName("text") val text: String,
    @SerializedName("action_if_yes") val yesAction: QuestionAction?,
    @SerializedName("action_if_no") val noAction: QuestionAction?,
    @SerializedName("explanation") val explanation: String?,
    @SerializedName("image") val image: String?) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
      // Mirrors writeToParcel: a 0 flag gives a null action; any other value means the nested
      // QuestionAction data follows at once and is read in place.
      override fun createFromParcel(source: Parcel) = Question(
          source.readInt(),
          source.readString()!!,
          source.readInt() != 0,
          source.readString()!!,
          if (source.readInt() == 0) null else QuestionAction.CREATOR.createFromParcel(source),
          if (source.readInt() == 0) null else QuestionAction.CREATOR.createFromParcel(source),
          source.readString(),
          source.readString())

      override fun newArray(size: Int) = arrayOfNulls<Question>(size)
    }
  }

  override fun describeContents() = 0

  /**
   * The order here defines the format read by CREATOR. Nested actions are written inline between
   * text and explanation, so a long follow-up chain gives a deep recursive write of matching
   * depth.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(name)
    parcel.writeInt(if (intensityWhen) 1 else 0)
    parcel.writeString(text)
    when {
      yesAction == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        yesAction.writeToParcel(parcel, flags)
      }
    }
    when {
      noAction == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        noAction.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(explanation)
    parcel.writeString(image)
  }

}
