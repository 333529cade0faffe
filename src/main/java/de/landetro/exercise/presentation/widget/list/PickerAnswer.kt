/*
 * Holds a chosen option's title and value, serialized by Gson under those keys.
 */
package de.landetro.exercise.presentation.widget.list

import com.google.gson.annotations.SerializedName

data class PickerAnswer(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?
)
