/*
 * Sends analytics to Firebase. A custom event is built as a string map holding the event name
 * under "name", a "time" stamp and lowercased property pairs; it is then copied into a Bundle and
 * logged through the instance set by initializeFirebaseAnalytics. Until that call the instance is
 * null and custom events are dropped. After it, handleFirebase toggles both the SDK's collection
 * setting and a local flag that gates these events. User properties and screen views go straight
 * to Firebase.analytics, so neither the field nor the flag gates them.
 */
package de.landetro.thirdpartytracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import org.joda.time.DateTime
import java.util.Locale

object FirebaseAnalyticsUtils {

    private const val FIREBASE_PROPERTY_IS_PREMIUM = "is_premium"

    private var firebase: FirebaseAnalytics? = null
    /**
     * Starts true; initializeFirebaseAnalytics overwrites it, so an earlier handleFirebase call
     * does not survive initialization.
     */
    private var firebaseTrackingEnabled = true

    private fun event(event: MutableMap<String, String>) {
        // Set after properties are merged, so a property named time is replaced by this timestamp.
        event["time"] = DateTime().toDateTimeISO().toString()
        logEventToFirebase(event)
    }

    fun event(name: String) {
        // Only this overload lowercases the name: event("Login") logs login, while event("Login",
        // "k", "v") logs Login.
        event(initializeMap(name.lowercase(Locale.ROOT)))
    }

    fun event(name: String, vararg properties: String) {
        event(
            initializeMap(name).apply {
                // putAll runs after the name is set, so a property with the key name replaces the
                // event name.
                putAll(buildMap(*properties))
            }
        )
    }

    private fun logEventToFirebase(event: Map<String, String>) {
        val bundle = Bundle()
        for (entry in event) {
            bundle.putString(entry.key, entry.value)
        }

        if (firebaseTrackingEnabled) {
            // initializeMap always sets "name", and it is also sent as a parameter alongside time
            // and the properties.
            firebase?.logEvent(bundle.getString("name") ?: "UnknownEvent", bundle)
        }
    }

    private fun initializeMap(name: String): MutableMap<String, String> = mutableMapOf("name" to name)

    private fun buildMap(vararg properties: String?): MutableMap<String, String> {
        // Arguments alternate key and value. An odd count such as ("plan", "yearly", "x") throws,
        // while ("Plan", "Yearly") yields plan=yearly. Pairs with a null key or value are skipped.
        if (properties.size % 2 != 0) {
            throw IllegalArgumentException("Wrong propertis count")
        }

        val map = mutableMapOf<String, String>()

        for (i in properties.indices step 2) {
            val key = properties[i]
            val value = properties[i + 1]

            if (key != null && value != null) {
                map[key.lowercase(Locale.ROOT)] = value.lowercase(Locale.ROOT)
            }
        }

        return map
    }

    fun handleFirebase(isEnabled: Boolean) {
        // Before initialization the field is null, so only the flag changes here.
        firebase?.setAnalyticsCollectionEnabled(isEnabled)
        firebaseTrackingEnabled = isEnabled
    }

    fun initializeFirebaseAnalytics(context: Context, isFirebaseTrackingEnable: Boolean) {
        firebase = FirebaseAnalytics.getInstance(context).apply {
            setAnalyticsCollectionEnabled(isFirebaseTrackingEnable)
        }
        firebaseTrackingEnabled = isFirebaseTrackingEnable
    }

    fun setUserProperties(userId: String, isPremium: Boolean): Unit = Firebase.analytics.run {
        setUserId(userId)
        setFirebasePremiumProperty(isPremium)
    }

    fun setFirebasePremiumProperty(isPremium: Boolean) {
        // The value is sent as the text true or false.
        Firebase.analytics.setUserProperty(FIREBASE_PROPERTY_IS_PREMIUM, isPremium.toString())
    }

    fun screen(screenName: String, screenClass: String) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
    }
}
