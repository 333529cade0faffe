/*
 * Top-level widget response holding the entries under the JSON items key.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class WidgetResponse(
    @SerializedName("items")
    val widgetList: List<WidgetResponseItem>
)
