/*
 * Wraps a Gson-parsed item list, and its string form is just the list's.
 */
package insight

import com.google.gson.annotations.SerializedName

data class InsightPageItems(
    @SerializedName("items") val items: List<ItemModel>
) {
    override fun toString(): String = items.toString()
}
