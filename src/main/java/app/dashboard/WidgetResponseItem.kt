/*
 * Pairs a section type, read from the name key, with a visibility flag.
 */
package app.dashboard

import com.google.gson.annotations.SerializedName

class WidgetResponseItem(
    @SerializedName("name")
    val type: SectionType,
    @SerializedName("visible")
    val visible: Boolean = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetResponseItem) return false

        if (type != other.type) return false
        if (visible != other.visible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // On the JVM, Boolean.hashCode() is 1231 for true and 1237 for false, so a visible item
        // hashes to 31 * type.hashCode() + 1231.
        result = 31 * result + visible.hashCode()
        return result
    }

    override fun toString(): String {
        return "WidgetResponseItem(type=$type, visible=$visible)"
    }
}
