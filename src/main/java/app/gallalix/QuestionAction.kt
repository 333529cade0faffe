/*
 * Gson-mapped outcome of answering a question, holding an optional detailed question and an
 * optional follow-up Question, each written to a Parcel behind a 0 or 1 presence flag.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableFactory
import com.google.gson.annotations.SerializedName

data class QuestionAction(
  @SerializedName("detailed_question") val detailedQuestion: DetailedQuestion?,
  @SerializedName("followup_question") val followupQuestion: Question?
):Parcelable {
  companion object {
    @JvmField val CREATOR:Parcelable.Creator<QuestionAction> = ParcelableFactory(26)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if(detailedQuestion == null) dest.writeInt(0) else {
      dest.writeInt(1)
      detailedQuestion.writeToParcel(dest, flags)
    }
    // A follow-up Question writes its own actions, which may hold further follow-ups, so parcel
    // size grows with the chain.
    if(followupQuestion == null) dest.writeInt(0) else {
      dest.writeInt(1)
      followupQuestion.writeToParcel(dest, flags)
    }
  }
}
