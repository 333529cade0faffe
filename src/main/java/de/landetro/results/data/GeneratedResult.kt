/*
 * Reports whether a generated result is ready, plus its deeplink, which may be null.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

data class GeneratedResult(
        @SerializedName("ready") val ready: Boolean,
        @SerializedName("session_result_deeplink") val deeplink: String?
)
