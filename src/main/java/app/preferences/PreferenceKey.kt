/*
 * Identifies a preference by name alone, so keys with the same name but different type parameters
 * are equal.
 */
package app.preferences

class PreferenceKey<T : Any>(val name: String) {
    override fun equals(other: Any?): Boolean {
        // Compare the keys.
        return other is PreferenceKey<*> && name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name
    }
}
