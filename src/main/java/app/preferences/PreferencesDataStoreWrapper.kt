/*
 * Adapts a BackingStore of MutablePreferences to the Store interface. Each transformed result is
 * frozen before it is handed back, so setPreference can no longer change it.
 */
package app.preferences

import datastore.BackingStore
import datastore.Store

class PreferencesDataStoreWrapper(public val delegate: BackingStore<MutablePreferences>) : Store<MutablePreferences> {
    override suspend fun updateData(
        transform: suspend (MutablePreferences) -> MutablePreferences
    ): MutablePreferences {
        return delegate.updateData {
            val transformedPreferences = transform(it)
            transformedPreferences.frozen.set(true)
            transformedPreferences
        }
    }

    override val data
        get() = delegate.dataFlow
}
