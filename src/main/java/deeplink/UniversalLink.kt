/*
 * Gson-mapped deep link payload with an action and an optional string map.
 */
package deeplink

import com.google.gson.annotations.SerializedName

data class UniversalLink(
    @SerializedName("action")
    val action: String?,
    @SerializedName("app_config")
    val appConfig: Map<String, String>?
)
