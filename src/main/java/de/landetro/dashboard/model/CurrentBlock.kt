/*
 * Gson model of a question block whose period and questions may be null; toString reports only the
 * id.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.gallalix.data.Question

data class CurrentBlock(
    @SerializedName("id") val id: Int,
    @SerializedName("period") val period: String?,
    @SerializedName("questions") val questions: ArrayList<Question>?,
) {
    override fun toString(): String {
        return "$id"
    }
}
