/*
 * Implements AppStorage on the SharedPreferences picked by AppStorageQualifier; both flags read
 * false until written.
 */
package de.landetro.core.data.storage

import android.content.SharedPreferences
import de.landetro.core.di.scope.AppStorageQualifier
import javax.inject.Inject

private const val APP_STORAGE_FIRST_LAUNCH = "APP_STORAGE_FIRST_LAUNCH"
private const val STORAGE_CRISIS_PREVENTION_VIEW = "STORAGE_CRISIS_PREVENTION_VIEW"

class AppStorageImpl @Inject constructor(
    @AppStorageQualifier private val preferences: SharedPreferences
) : AppStorage {

    /**
     * False until setFirstLaunch has stored true under the same key.
     */
    override fun wasLaunchedEarlier(): Boolean = preferences.getBoolean(APP_STORAGE_FIRST_LAUNCH, false)

    override fun setFirstLaunch() {
        preferences.edit().putBoolean(APP_STORAGE_FIRST_LAUNCH, true).apply()
    }

    override fun crisisPreventionView(): Boolean = preferences.getBoolean(STORAGE_CRISIS_PREVENTION_VIEW, false)

    /**
     * Returns the Unit from apply; the write is saved to disk in the background.
     */
    override fun crisisPreventionView(value: Boolean) {
        return preferences.edit().putBoolean(STORAGE_CRISIS_PREVENTION_VIEW, value).apply()
    }
}
