/*
 * One reply option of a message, deserialized by Gson and Parcelable for passing between Android
 * components.
 */
package de.landetro.selmevo.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Interaction(
    @SerializedName("text") val text: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("action") val action: MessageAction?,
    @SerializedName("style") val style: String?
) : Parcelable {
    /**
     * True only when neither text nor action is set.
     */
    fun isThereNextMessage() = text == null && action == null
}
