/*
 * Gson model of a universal link holding an optional action and an optional string-to-string app
 * config.
 */
package de.landetro.android.feature.main.data

import com.google.gson.annotations.SerializedName

data class UniversalLink constructor(

    @SerializedName("action")
    val action: String?,

    @SerializedName("app_config")
    val appConfig: Map<String, String>?
)
