/*
 * Gson-mapped exercise summary whose JSON modified_date field is kept as the raw string date.
 */
package de.landetro.settings.data

import com.google.gson.annotations.SerializedName

data class ExercisePreview(

    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("modified_date")
    val date: String
)
