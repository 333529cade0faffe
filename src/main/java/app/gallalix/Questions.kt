/*
 * Gson-mapped titled list of Question objects that can be edited in place and written to a Parcel,
 * and each edit does nothing when the list is null. hasQuestion and removeQuestion both match by
 * Question id, the latter through QuestionIdPredicate.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableFactory
import com.google.gson.annotations.SerializedName

data class Questions(
   @SerializedName("id") val id: Int,
   @SerializedName("title") val title: String?,
   @SerializedName("questions") val questions: ArrayList<Question>?
):Parcelable {

  companion object {
    @JvmField val CREATOR:Parcelable.Creator<Questions> = ParcelableFactory(28)
  }

  /**
   * An index outside 0..size throws IndexOutOfBoundsException; an index equal to size appends.
   */
  fun insertQuestion(index: Int, question: Question) {
    questions?.add(index, question)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (questions?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Questions(id=$id, questions=$questions, title=$title)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.id)
    // Writes a presence flag, the count, then each question; e.g. two questions write 1, 2, first,
    // second, while null writes only 0.
    if(questions == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeInt(questions.size)
      questions.forEach {
        it.writeToParcel(dest, flags)
      }
    }
    dest.writeString(this.title)
  }

  fun hasQuestion(questionId: Int): Boolean {
    return questions?.find { it.id == questionId } != null
  }

  fun removeQuestion(questionId: Int) {
    // Removes every question with that id, not only the first.
    questions?.removeAll(QuestionIdPredicate(questionId))
  }

}
