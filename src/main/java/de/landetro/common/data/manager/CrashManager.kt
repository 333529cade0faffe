/*
 * Turns Crashlytics collection on or off and records the choice through CommonManager, whose
 * stored flag crashlyticsCollectionEnabled reads back.
 */
package de.landetro.common.data.manager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

class CrashManager @Inject constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val manager: CommonManager
) {

    fun crashlyticsCollectionEnabled(): Boolean = manager.crashlyticsCollectionEnabled()

    /**
     * Enabling sends the reports queued while collection was off, and disabling deletes them; both
     * paths then persist the new choice.
     */
    fun handleCrashlyticsCollection(isEnabled: Boolean) {
        if (isEnabled) {
            enableCrashlyticsCollection()
        } else {
            disableCrashlyticsCollection()
        }
    }

    private fun enableCrashlyticsCollection() {
        crashlytics.setCrashlyticsCollectionEnabled(true)
        crashlytics.sendUnsentReports()

        manager.setCrashlyticsCollection(true)
    }

    private fun disableCrashlyticsCollection() {
        crashlytics.setCrashlyticsCollectionEnabled(false)
        crashlytics.deleteUnsentReports()

        manager.setCrashlyticsCollection(false)
    }
}
