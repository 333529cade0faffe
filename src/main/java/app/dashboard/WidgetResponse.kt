/*
 * Wraps the Gson items array of dashboard widget entries, compared by value.
 */
package app.dashboard

import com.google.gson.annotations.SerializedName

class WidgetResponse(
    @SerializedName("items")
    val widgetList: List<WidgetResponseItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetResponse) return false

        // List equality is element-wise and order-sensitive, so the same widgets in a different
        // order are not equal.
        if (widgetList != other.widgetList) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetList.hashCode()
    }

    override fun toString(): String {
        return "WidgetResponse(widgetList=$widgetList)"
    }
}
