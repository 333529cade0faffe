/*
 * Carries a named url and its short link, mapped from JSON by Gson and passable between Android
 * components via Parcelize.
 */
package de.landetro.results.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CytaTixVersion(@SerializedName("url") val url: String?,
                               @SerializedName("short_link") val shortLink: String?,
                               @SerializedName("name") val name: String?) : Parcelable
