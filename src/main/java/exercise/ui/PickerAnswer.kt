/*
 * Picked option's title and value; toggling answers relies on data-class equality.
 */
package exercise.ui

import com.google.gson.annotations.SerializedName

data class PickerAnswer(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?,
)
