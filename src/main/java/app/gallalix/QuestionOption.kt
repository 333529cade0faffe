/*
 * Gson-mapped answer option with an id, a name and a follow-up trigger flag, written to a Parcel
 * as id, name, then the flag as 1 or 0.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableFactory
import com.google.gson.annotations.SerializedName

data class QuestionOption(
   @SerializedName("id") val id: Int,
   @SerializedName("followup_trigger") val followupTrigger: Boolean,
   @SerializedName("name") val name: String
):Parcelable {

  companion object {
    @JvmField val CREATOR:Parcelable.Creator<QuestionOption> = ParcelableFactory(27)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Mixes id, name and followupTrigger with multiplier 31, e.g. id 1, name "a", false gives (31*1
   * + 97)*31 + 1237 = 5205.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + followupTrigger.hashCode()
    return result
  }

  override fun toString(): String {
    return "QuestionOption(id=$id, name=$name, followupTrigger=$followupTrigger)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.id)
    dest.writeString(this.name)
    dest.writeInt(if(this.followupTrigger) 1 else 0)
  }
}
