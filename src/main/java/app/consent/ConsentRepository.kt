/*
 * Runs crisis-number and profile api calls through the executor; only the profile call also gives
 * execute a lambda that forwards to handleProfileFetched.
 */
package app.consent

import app.settings.SettingsManager
import app.ui.TaskExecutor

import de.landetro.common.api.CommonApi

class ConsentRepository(
    val api: CommonApi,
    val executor: TaskExecutor,
    val manager: SettingsManager,
) {

    fun getCrisisNumber(countryCode: String) =
        executor.execute({ api.crisisNumber(countryCode) }, null)

    fun getProfile() =
        executor.execute({ api.profile() }, { handleProfileFetched(this, it) })

}
