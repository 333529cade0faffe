/*
 * Holds a list of event names deserialized by Gson from the "names" JSON key.
 */
package de.landetro.selmevo.data

import com.google.gson.annotations.SerializedName

data class SelmevoEvents(
    @SerializedName("names") val names: List<String>
)
