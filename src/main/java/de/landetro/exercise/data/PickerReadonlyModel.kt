package de.landetro.exercise.data

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped option with a title and a selection state read from is_selected that cannot change
 * afterwards.
 */
data class PickerReadonlyModel(
        @SerializedName("title") val title: String,
        @SerializedName("is_selected") val isSelected: Boolean
)
