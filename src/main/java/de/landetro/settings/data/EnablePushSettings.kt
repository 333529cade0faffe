/*
 * Gson-mapped on/off flags for three push categories, each true unless given otherwise.
 */
package de.landetro.settings.data

import com.google.gson.annotations.SerializedName

data class EnablePushSettings(
    @SerializedName("session")
    val session: Boolean = true,
    @SerializedName("insights")
    val insights: Boolean = true,
    @SerializedName("marketing")
    val marketing: Boolean = true
)
