/*
 * Holds preference values keyed by PreferenceKey in a map that can be edited until its frozen flag
 * is set, after which setPreference throws. Set values are stored as unmodifiable copies and a
 * null value removes the key. Equality, hashing and printing depend on the map alone.
 */
package app.preferences

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(
    public val preferencesMap: MutableMap<PreferenceKey<*>, Any?>,
    frozen: Boolean
) {
    /**
     * Atomic, so a freeze made on another thread is visible to the next setPreference call.
     */
    public val frozen: AtomicBoolean = AtomicBoolean(frozen)
    public constructor(frozen: Boolean) : this(LinkedHashMap(), frozen)

    fun getPreference(key: PreferenceKey<*>): Any? {
        return preferencesMap.get(key)
    }

    fun setPreference(key: PreferenceKey<*>, value: Any?) {
        if (frozen.get()) {
            throw IllegalStateException("Do mutate preferences once returned to DataStore.")
        } else if (value == null) {
            if (frozen.get()) {
                throw IllegalStateException("Do mutate preferences once returned to DataStore.")
            }
            preferencesMap.remove(key)
        } else if (value is Set<*>) {
            // The set is copied before it is wrapped, so later changes to the caller's set do not
            // reach the stored value.
            preferencesMap.put(key, Collections.unmodifiableSet(value.toSet()))
        } else {
            preferencesMap.put(key, value)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is MutablePreferences && preferencesMap == other.preferencesMap
    }

    override fun hashCode(): Int {
        return preferencesMap.hashCode()
    }

    override fun toString(): String {
        return preferencesMap.entries.joinToString(
            separator = ",\n",
            prefix = "{\n",
            postfix = "\n}"
        ) { entry ->
            "  " + entry.key.name + " = " + entry.value
        }
    }
}
