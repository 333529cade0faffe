/*
 * Controls the Batch push SDK: the API-key config, opt-in and opt-out switching, the user
 * identifier, activity lifecycle and intent forwarding, and a bridge that republishes Batch events
 * to Firebase Analytics. handleBatch changes state only when the current opt-out status differs
 * from the requested one. addDispatcher turns each Batch event into a Firebase event named with
 * the batch_ prefix, carrying the push bundle's string entries as key and value pairs.
 */
package de.landetro.thirdpartytracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import java.util.Locale

private const val PUSH_PREFIX = "utm_"

private const val BATCH_PREFIX = "batch_"

object BatchUtils {

    fun config() {
        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))
    }

    fun isOptedOut(context: Context) = Batch.isOptedOut(context)

    fun handleBatch(isEnabled: Boolean, activity: Activity) {
        if (isEnabled) {
            enable(activity)
        } else {
            disable(activity)
        }
    }

    fun openDebugActivity(context: Context) {
        Batch.Debug.startDebugActivity(context)
    }

    fun initSDK(context: Context) {
        Batch.optIn(context)
    }

    private fun enable(activity: Activity) {
        // Opts in and starts Batch only when currently opted out; if already opted in, nothing
        // happens here, onStart included.
        if (Batch.isOptedOut(activity)) {
            initSDK(activity)
            Batch.onStart(activity)
        }
    }

    private fun disable(activity: Activity) {
        if (!Batch.isOptedOut(activity)) {
            Batch.optOut(activity)
        }
    }

    fun setUserId(context: Context, userId: String): Boolean {
        // Returns false and saves nothing when the stored identifier already equals userId;
        // otherwise it saves the new id and returns true, so callers can tell whether it changed.
        if (Batch.User.getIdentifier(context) == userId) {
            return false
        }

        Batch.User.editor().setIdentifier(userId).save()
        return true
    }

    /**
     * Each call creates a new helper instance.
     */
    fun lifecycleHelper(): Application.ActivityLifecycleCallbacks = BatchActivityLifecycleHelper()

    fun onNewIntent(activity: Activity, intent: Intent) = Batch.onNewIntent(activity, intent)

    fun handleNotificationsPermission(context: Context) {
        Batch.Push.requestNotificationPermission(context)
    }

    fun addDispatcher() {
        // Example: for an event of type NOTIFICATION_OPEN whose bundle holds utm_campaign="Spring"
        // and an int count, the int is skipped, properties become [campaign, Spring], and Firebase
        // gets batch_notification_open with campaign=spring, because buildMap lowercases values.
        // An event without a push payload logs only its name and time.
        Batch.EventDispatcher.addDispatcher { eventType, payload ->
            val properties: MutableList<String> = ArrayList()
            payload.pushPayload?.pushBundle?.let {
                it.keySet()?.let { keys ->
                    for (key in keys) {
                        // Only string values are forwarded
                        it.getString(key)?.let { value ->
                            properties.addProperty(
                                key,
                                value
                            )
                        }
                    }
                }
            }
            FirebaseAnalyticsUtils.event(
                "$BATCH_PREFIX${eventType.name.lowercase(Locale.ROOT)}",
                *properties.toTypedArray()
            )
        }
    }

    /**
     * Key and value are added together or not at all, which keeps the list length even as buildMap
     * requires. With utm_ stripped, utm_source and source both become source, and whichever comes
     * later wins in the map.
     */
    private fun MutableList<String>.addProperty(key: String, value: String) {
        if (value.isNotEmpty()) {
            add(key.removePrefix(PUSH_PREFIX))
            add(value)
        }
    }

}
