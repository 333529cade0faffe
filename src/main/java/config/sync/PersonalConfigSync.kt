/*
 * Fills a newsletter request with the device id, the stored push token, client info and the stored
 * Firebase parameters, then sends it through the API's personal configuration sync. The executed
 * call is wrapped in a RetryObservable, and its response goes to a SyncResponseHandler of kind 0.
 */
package config.sync

import app.settings.SettingsManager
import app.settings.SettingsStorage
import app.ui.TaskExecutor
import collections.MapUtils
import com.bumptech.glide.d_2
import de.landetro.android.data.api.LandetroApi
import reactive.RetryObservable
import requests.NewsletterRequest
import session.storage.SessionStorageManager

class PersonalConfigSync(
    val api: LandetroApi,
    val executor: TaskExecutor,
    val commonManager: SettingsManager,
    val authManager: SessionStorageManager,
    val notificationsManager: SettingsStorage
) {
    fun sync(request: NewsletterRequest): RetryObservable {
        request.setDeviceId(authManager.deviceId)
        request.setPushToken(notificationsManager.safeStorage.getString("NOTIFICATION_PUSH_TOKEN"))
        request.setClientInfo(d_2.a)
        val firebaseParams = commonManager.storage.getMap("STORAGE_FIREBASE_PARAMS")
        // An empty stored map is replaced by a single min_build_number of "1", so the request does
        // not carry an empty parameter map.
        request.setFirebaseParams(if (firebaseParams.isEmpty()) MapUtils.mapOf("min_build_number" to "1") else firebaseParams)
        val call = api.personalConfigurationSync(request)
        // Kind 0 makes the handler read the body as a PersonalConfiguration instead of a
        // UniversalLink.
        return RetryObservable(executor.execute(call, SyncResponseHandler(this, 0)))
    }
}
