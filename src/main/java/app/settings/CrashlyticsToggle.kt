/*
 * Switches crash reporting on or off in one step. It sets the collection flag, settles the
 * controller's unsent-reports result with the same value and stores the choice under
 * STORAGE_CRASHLYTICS_ENABLED in the settings manager's safe storage.
 */
package app.settings

import crash.CrashlyticsWrapper

class CrashlyticsToggle(
    val crashlytics: CrashlyticsWrapper,
    val manager: SettingsManager
) {

    /**
     * Both branches run the same three steps in the same order; only the boolean passed differs.
     */
    fun setCrashlyticsEnabled(enabled: Boolean) {
        if (enabled) {
            crashlytics.setCrashlyticsCollectionEnabled(true)
            val controller = crashlytics.core.controller
            controller.unsentReportsResult.trySetResult(true)
            // value unused
            controller.reportActionSource.task
            manager.safeStorage.putBoolean("STORAGE_CRASHLYTICS_ENABLED", true)
        } else {
            crashlytics.setCrashlyticsCollectionEnabled(false)
            val controller = crashlytics.core.controller
            controller.unsentReportsResult.trySetResult(false)
            // value unused
            controller.reportActionSource.task
            manager.safeStorage.putBoolean("STORAGE_CRASHLYTICS_ENABLED", false)
        }
    }

}
