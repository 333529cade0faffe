/*
 * Pairs the JSON preference cache with the key-value preference store and adds no behaviour.
 */
package app.settings

import app.prefs.JsonPrefsCache
import app.preferences2.PreferenceStore

class SettingsStorage(
    val storage: JsonPrefsCache,
    val safeStorage: PreferenceStore
)
