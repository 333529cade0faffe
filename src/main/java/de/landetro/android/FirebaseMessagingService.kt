/*
 * Handles incoming push messages and push-token changes. For each message it reads the view and
 * deeplink values from the data payload, sets a results badge when a session-result push carries a
 * session id, then posts both values as Intent extras on the default EventBus and logs a
 * push_received analytics event. A new token is stored on the injected User before a
 * personal-configuration sync is started.
 */
package de.landetro.android

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.android.feature.main.domain.repository.MainRepository
import de.landetro.common.data.User
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    companion object {
        private const val KEY_VIEW = "view"
        private const val KEY_DEEPLINK = "deeplink"
        private const val VIEW_SESSION_RESULT = "session_result"
    }

    @Inject
    lateinit var user: User
    @Inject
    lateinit var repository: MainRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Stays empty when the payload has no view key, so the badge check fails and empty strings
        // reach the Intent and analytics.
        var view = ""
        if (data.containsKey(KEY_VIEW)) {
            view = data[KEY_VIEW] ?: ""
        }

        val deeplink: String? = data[KEY_DEEPLINK]
        // The fourth path segment of the deeplink carries the session id.
        val sessionId = if (!deeplink.isNullOrEmpty()) {
            deeplink.split("/").getOrNull(3)
        } else {
            null
        }
        if (view == VIEW_SESSION_RESULT && sessionId != null) {
            user.setResultsBadge(sessionId)
        }

        // Posted even when both keys are missing; the deeplink extra may be null here.
        EventBus.getDefault().post(Intent().apply {
            putExtra(KEY_VIEW, view)
            putExtra(KEY_DEEPLINK, deeplink)
        })
        // Null deeplinks are logged as empty strings.
        FirebaseAnalyticsUtils.event(
            "push_received",
            KEY_VIEW, view,
            KEY_DEEPLINK, deeplink ?: ""
        )
    }

    override fun onNewToken(token: String) {
        // Store the token, then send it with the personal configuration.
        user.pushToken(token)
        // Subscribing starts the sync; its result is not observed here.
        repository.syncUser(PersonalConfigurationRequest()).subscribe()
    }
}
