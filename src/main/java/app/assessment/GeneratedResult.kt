/*
 * Tells whether a generated session result is ready and gives its deeplink; a missing ready field
 * reads false.
 */
package app.assessment

import com.google.gson.annotations.SerializedName

data class GeneratedResult(
    @SerializedName("ready")
    private val ready: Boolean = false,
    @SerializedName("session_result_deeplink")
    val deeplink: String? = null
) {
    val isReady: Boolean
        get() = ready
}
