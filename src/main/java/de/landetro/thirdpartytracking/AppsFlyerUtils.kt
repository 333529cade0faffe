/*
 * Wraps the AppsFlyer SDK singleton. handleTracking either initializes and starts the SDK or stops
 * it, and keeps the SDK's device id in appsFlyerID only while tracking is on. Each track method
 * logs one named event through the same singleton: the purchase event carries order, currency and
 * revenue parameters, and every other event carries an empty map. None of the track methods checks
 * the enabled state itself.
 */
package de.landetro.thirdpartytracking

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import java.util.Currency

object AppsFlyerUtils {

    private const val AF_PURCHASE = "af_purchase"
    private const val AF_COMPLETE_REGISTRATION = "af_complete_registration"
    /**
     * Custom event name without the af_ start that the purchase and registration names share.
     */
    private const val AF_QUESTION_ANSWER = "questions_answer"
    /**
     * AppsFlyer receives these string values, not the constant names; for example, trackFirstOpen
     * sends android_install.
     */
    private const val AF_FIRST_OPEN = "android_install"
    private const val AF_APP_OPEN = "android_launch"

    fun handleTracking(context: Context, isEnabled: Boolean) {
        if (isEnabled) {
            enableTracking(context)
        } else {
            disableTracking(context)
        }
    }

    private fun enableTracking(context: Context) = AppsFlyerLib.getInstance().apply {
        init("YOUR_APPSFLYER_DEV_KEY", null, context)
        start(context)
        // Read only after init and start, so the id comes from the started SDK; appsFlyerID stays
        // null until this runs.
        appsFlyerID = getAppsFlyerUID(context)
    }


    private fun disableTracking(context: Context) {
        // stop(true, ...) puts the SDK into its stopped state, and clearing the cached id keeps
        // appsFlyerID non-null only while tracking is enabled.
        AppsFlyerLib.getInstance().stop(true, context)
        appsFlyerID = null
    }

    var appsFlyerID: String? = null

    //Purchase Event
    fun trackPurchase(context: Context, orderId: String, currencyCode: String, revenue: Double) {
        val params: MutableMap<String, Any> = hashMapOf()
        params[AFInAppEventParameterName.ORDER_ID.toString()] = orderId
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217, so
        // "EUR" works but "euro" fails before any event is logged; the parameter holds a Currency
        // object, not the code string.
        params[AFInAppEventParameterName.CURRENCY] = Currency.getInstance(currencyCode)
        params[AFInAppEventParameterName.REVENUE] = revenue
        AppsFlyerLib.getInstance().logEvent(context, AF_PURCHASE, params)
    }

    //Registration Event
    fun trackRegistration(context: Context) {
        val params: MutableMap<String, Any> = hashMapOf()
        AppsFlyerLib.getInstance().logEvent(context, AF_COMPLETE_REGISTRATION, params)
    }

    // First open event
    fun trackFirstOpen(context: Context) {
        val params: MutableMap<String, Any> = hashMapOf()
        AppsFlyerLib.getInstance().logEvent(context, AF_FIRST_OPEN, params)
    }

    // Questions Answer (Custom Event)
    fun trackAnswerQuestions(context: Context) {
        val params: MutableMap<String, Any> = hashMapOf()
        AppsFlyerLib.getInstance().logEvent(context, AF_QUESTION_ANSWER, params)
    }

    // Launch
    fun trackLaunch(context: Context) {
        val params: MutableMap<String, Any> = hashMapOf()
        AppsFlyerLib.getInstance().logEvent(context, AF_APP_OPEN, params)
    }

}
