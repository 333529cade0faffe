/*
 * A message with an id, a value and its reply interactions, deserialized by Gson and Parcelable.
 */
package de.landetro.selmevo.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: String,
    @SerializedName("interactions") val interactions: List<Interaction>
) : Parcelable
