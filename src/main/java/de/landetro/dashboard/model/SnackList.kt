/*
 * Holds the snack entries read from the JSON items key.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class SnackList constructor(
    @SerializedName("items") val snacks: List<Snack>?
) {

    /**
     * A null list yields the text null.
     */
    override fun toString(): String = snacks.toString()
}
