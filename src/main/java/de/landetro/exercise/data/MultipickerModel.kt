package de.landetro.exercise.data

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped option with a nullable title and a required value; isSelected is a var and can
 * change after parsing.
 */
data class MultipickerModel(
        @SerializedName("title") val title: String?,
        @SerializedName("value") val value: String,
        var isSelected: Boolean
)
