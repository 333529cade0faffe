package de.landetro.core.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowManager

import androidx.core.os.ConfigurationCompat

import de.landetro.core.extensions.captialize

import java.util.Locale

/**
 * Utility object to get all kinds of facts about the users device.
 */
object DeviceUtils {

    /**
     * Gets the current device version.
     *
     * @return current device model
     */
    fun deviceVersion(): String {
        // Avoids printing the manufacturer twice. The match is case-sensitive: MANUFACTURER
        // "Google", MODEL "Pixel 7" gives "Google Pixel 7".
        val model: String = if (Build.MODEL.startsWith(Build.MANUFACTURER)) {
            Build.MODEL
        } else {
            // Locale.ENGLISH keeps the result independent of the device locale.
            String.format(Locale.ENGLISH, "%1\$s %2\$s", Build.MANUFACTURER, Build.MODEL)
        }
        return model.captialize()
    }

    /**
     * Gets the 2 character language of the users device.
     */
    fun language(): String = Locale.getDefault().language

    /**
     * Returns whether the device language is German or not.
     */
    fun isGermanLanguage(): Boolean = language().equals("DE", ignoreCase = true)

    /**
     * Returns the current format locale. German locale for German devices,
     * English locale otherwise.
     */
    fun formatLocale(): Locale = if (isGermanLanguage()) Locale.GERMANY else Locale.ENGLISH

    /**
     * Gets the current country code of the region the device is in. Returns "Unknown" if the
     * region could not be resolved.
     */
    fun countryCode(nullableContext: Context?): String {
        // In debug mode, return the custom region if chosen
        DebugMode.customRegion?.let {
            // The debug override wins even when the context is null.
            return it
        }

        val context = nullableContext ?: return "Unknown"

        // Try to retrieve region over network
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Empty when no network is available. Upper-casing matches the format of Locale.country;
        // uppercase() is locale-independent.
        val networkCountryIso = telephonyManager.networkCountryIso
        if (!networkCountryIso.isNullOrEmpty()) {
            return networkCountryIso.uppercase()
        }

        // Fallback: Try Locale
        val locales = ConfigurationCompat.getLocales(context.resources.configuration)
        // Locales are in the user's preference order, so the first with a country wins.
        for (i in 0 until locales.size()) {
            val country = locales.get(i)?.country
            if (!country.isNullOrEmpty()) {
                return country.uppercase()
            }
        }

        // isRegion compares against this literal like any other code.
        return "Unknown"
    }

    /**
     * Returns whether the [regions] include the current region of the user.
     */
    fun isRegion(context: Context?, vararg regions: String): Boolean {
        val cc = countryCode(context)
        return regions.any { cc.equals(it, ignoreCase = true) }
    }

    /**
     * Returns the screen width in pixels.
     */
    fun screenWidth(context: Context?): Int = if (context != null) {
        // Bounds on API 30+ include system bars, while Display.getSize excludes decorations, so
        // results can differ across versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenWidthApiPost30(context)
        } else {
            screenWidthApiPre30(context)
        }
    } else 0

    /**
     * TargetApi only silences lint; callers must check SDK_INT first.
     */
    @TargetApi(Build.VERSION_CODES.R)
    private fun screenWidthApiPost30(context: Context): Int {
        val windowMetrics = windowManager(context).currentWindowMetrics
        return windowMetrics.bounds.width()
    }

    @Suppress("DEPRECATION")
    private fun screenWidthApiPre30(context: Context): Int {
        val screenSize = Point()
        windowManager(context).defaultDisplay.getSize(screenSize)
        return screenSize.x
    }

    @Suppress("DEPRECATION")
    private fun windowManager(context: Context) =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Member extension, usable only in DeviceUtils scope. It only builds the intent; NEW_TASK
     * allows starting it from a non-Activity context.
     */
    fun Context.openDeviceSettings(): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", packageName, null)
        return intent
    }
}
