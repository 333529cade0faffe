/*
 * Holds event names Gson reads from the JSON names array.
 */
package app.selmevo

import com.google.gson.annotations.SerializedName

data class SelmevoEvents(
    @SerializedName("names")
    private val names: List<String>
)
