package de.landetro.android

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import ib.ListUtils
import h5.AnalyticsLogger
import app.injection.ComponentManager
import t6.GeneratedComponentManager
import app.di.FirebaseMessagingServiceInjector
import app.di.ServiceComponent
import B6.PersonalConfigSync
import L4.User
import S6.SettingsManager
import S6.SettingsStorage
import u7.NewsletterRequest
import org.greenrobot.eventbus.EventBus

/**
 * Fields are injected in onCreate rather than in the constructor, and the handlers below read
 * them, so they require onCreate to have run first.
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService(), GeneratedComponentManager<Any> {

    companion object {
        private const val KEY_VIEW = "view"
        private const val KEY_DEEPLINK = "deeplink"
        private const val VIEW_SESSION_RESULT = "session_result"
    }

    lateinit var user: User
    lateinit var repository: PersonalConfigSync
    @Volatile
    var componentManager: ComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    override fun onCreate() {
        // The flag makes injection run at most once, even if onCreate is entered again.
        if (!this.injected) {
            this.injected = true
            val serviceComponent = this.generatedComponent() as FirebaseMessagingServiceInjector as ServiceComponent
            val appComponent = serviceComponent.singletonComponent
            this.user = User(
                appComponent.settingsManagerProvider.get() as SettingsManager,
                appComponent.settingsStorageProvider.get() as SettingsStorage
            )
            this.repository = appComponent.personalConfigSyncProvider.get() as PersonalConfigSync
        }
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        var view = ""
        if (data.containsKey(KEY_VIEW)) {
            view = data[KEY_VIEW] ?: ""
        }

        val deeplink: String? = data[KEY_DEEPLINK]
        // The fourth path segment of the deeplink carries the session id.
        val sessionId = if (!deeplink.isNullOrEmpty()) {
            ListUtils.getOrNull(3, deeplink.split("/")) as String?
        } else {
            null
        }
        // The session result id is stored only when the view is "session_result" and a fourth
        // segment was found.
        if (view == VIEW_SESSION_RESULT && sessionId != null) {
            user.setSessionResultId(sessionId)
        }

        // A missing view is posted as "" and a missing deeplink as null. Analytics gets "" for
        // both.
        EventBus.getDefault().post(Intent().apply {
            putExtra(KEY_VIEW, view)
            putExtra(KEY_DEEPLINK, deeplink)
        })
        AnalyticsLogger.logEvent(
            "push_received",
            KEY_VIEW, view,
            KEY_DEEPLINK, deeplink ?: ""
        )
    }

    override fun onNewToken(token: String) {
        val settingsStorage = user.settingsStorage as SettingsStorage
        // Store the token and drop the copy kept in the shared preferences.
        settingsStorage.tokenStorage.putString("NOTIFICATION_PUSH_TOKEN", token)
        settingsStorage.preferences.sharedPreferences.edit().remove("NOTIFICATION_PUSH_TOKEN").apply()
        repository.sync(NewsletterRequest())
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field makes the manager visible across threads, and
        // the second check inside the lock keeps it to one instance.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = ComponentManager(this)
                }
            }
        }

        return this.componentManager!!.generatedComponent()
    }
}
