package de.landetro.core.data

import de.landetro.core.data.api.response.PersonalConfiguration

/**
 * Receives the results of a user sync.
 */
interface SyncUserCallback {
    /**
     * During a sync these run in declared order; setAppConfig only when an app config is returned.
     */
    fun setAppConfig(config: Map<String, String>)
    fun setUserValues(configuration: PersonalConfiguration)
    fun configureCrashlytics()
}
