package de.landetro.exercise.data

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class SessionModel(
    @SerializedName("content") val content: String?,
    @SerializedName("identifier") val _identifier: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("value") val value: String,
    @SerializedName("type") val _type: TrainingCardType?,
    @SerializedName("items") val items: JsonElement,
    @SerializedName("input_title") val inputTitle: String,
    @SerializedName("points") val points: String,
    @SerializedName("min") val min: Any,
    @SerializedName("max") val max: Any,
    @SerializedName("step") val step: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("position") val position: Position?,
    // field for previous answer button trigger
    @SerializedName("show_previous_answer_btn") val previousAnswerButton: Boolean = false,
    @SerializedName("is_selected") val isSelected: Boolean?,
    // used for the multipicker list
    var newItem: MultipickerModel?,
    var multipickerItems: ArrayList<MultipickerModel>?,
) {

    fun <T> getItems(type: Class<T>): List<T> {

        // A missing or non-array items value yields an empty list.
        if (items !is JsonArray)
            return arrayListOf()

        return items.asJsonArray.map {
            Gson().fromJson(it, type)
        }
    }

    /**
     * An absent identifier becomes an empty string.
     */
    val identifier get() = _identifier ?: ""

    val type get() = _type ?: TrainingCardType.UNKNOWN

    /**
     * The first call builds the list from items and caches it. newItem is appended to the cached
     * list if it is not already in it, and the caller receives a copy.
     */
    fun getMultipickerList() = (multipickerItems
        ?: ArrayList(getItems(MultipickerModel::class.java))).apply {
            newItem?.let { item -> if (none { it === item }) add(item) }
            multipickerItems = this
        }.toList()

    /**
     * Does nothing until getMultipickerList has filled the cache. An index outside the list
     * throws.
     */
    fun setMultipickerSelection(index: Int) {
        multipickerItems?.let {
            it[index].isSelected = !it[index].isSelected
        }
    }

}
