/*
 * One widget entry: its type, read from name, plus a visibility flag.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class WidgetResponseItem(
    @SerializedName("name")
    val type: WidgetType,
    @SerializedName("visible")
    val visible: Boolean
)
