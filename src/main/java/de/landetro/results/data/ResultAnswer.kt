/*
 * Holds an answer's icon, title and count, and is Parcelable so it can be passed between Android
 * components.
 */
package de.landetro.results.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultAnswer(@SerializedName("icon") val icon: String?,
                        @SerializedName("title") val title: String?,
                        @SerializedName("count") val count: Int) : Parcelable
