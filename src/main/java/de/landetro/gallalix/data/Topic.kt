/*
 * Parcelable topic model read by Gson. The images and background colors come in nullable light and
 * dark variants. The title and description are non-null, and the description is read from the key
 * short_description.
 */
package de.landetro.gallalix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Topic(
    @SerializedName("image") val image: String?,
    @SerializedName("dark_mode_image") val darkModeImage: String?,
    @SerializedName("short_description") val description: String,
    @SerializedName("title") val title: String,
    @SerializedName("bg_color_light") val colorLight: String?,
    @SerializedName("bg_color_dark") val colorDark: String?
) : Parcelable
