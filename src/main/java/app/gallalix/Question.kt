/*
 * Gson-mapped question that can be written into a Parcel; its optional yes and no actions may each
 * carry a follow-up Question, so writing recurses down that chain.
 */
package app.gallalix

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableFactory
import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("text") val text: String,
    @SerializedName("action_if_yes") val yesAction: QuestionAction?,
    @SerializedName("action_if_no") val noAction: QuestionAction?,
    @SerializedName("explanation") val explanation: String?,
    @SerializedName("image") val image: String?
):Parcelable {

    companion object {
        @JvmField val CREATOR:Parcelable.Creator<Question> = ParcelableFactory(25)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is positional, so the order id, name, text, yes action, no action, explanation,
     * image must match whatever reads it back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeString(this.text)
        // A null action writes a single 0, otherwise a 1 followed by the action's own fields.
        if(yesAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            yesAction.writeToParcel(dest, flags)
        }
        if(noAction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            noAction.writeToParcel(dest, flags)
        }
        dest.writeString(this.explanation)
        dest.writeString(this.image)
    }
}
