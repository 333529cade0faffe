package app.preferences

import java.util.Collections

class CopyPreferencesAction(
    public val block: suspend (MutablePreferences) -> Unit
) : suspend (MutablePreferences) -> MutablePreferences {
    /**
     * The given preferences stay unchanged; the returned copy is unfrozen until the store freezes
     * it.
     */
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        // The block works on an unfrozen copy, never on the given preferences
        val mutablePreferences = MutablePreferences(
            Collections.unmodifiableMap(preferences.preferencesMap).toMutableMap(),
            false
        )
        block(mutablePreferences)
        return mutablePreferences
    }
}
