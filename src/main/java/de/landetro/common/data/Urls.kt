/*
 * Builds localized web page URLs from the device's country: Germany maps to the region de, and
 * every other country maps to us. Each public method passes a URL template to
 * handleRegionAndLanguage, which supplies the region, the language and whether the region is
 * German.
 */
package de.landetro.common.data

import android.content.Context

import de.landetro.core.utils.DeviceUtils
import de.landetro.core.utils.countryCode

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

private const val CORE = "https://mentalhealth-app.example"

@Singleton
class Urls @Inject constructor(private val context: Context) {
    fun faq() =
        handleRegionAndLanguage { region, language, _ -> "$CORE/$region/$language/faq" }
    fun ce() =
        handleRegionAndLanguage { region, language, isGerman ->
            "$CORE/$region/$language/${if (isGerman) "medizinprodukt" else "medical-device"}"
        }
    fun onlineTherapie() =
        handleRegionAndLanguage { _, language, _ -> "$CORE/de/$language/online-therapie" }

    private fun handleRegionAndLanguage(callback: (region: String, language: String, isGerman: Boolean) -> String) : String {
        val region = region()
        // The us region always gets en; de takes its language from DeviceUtils.formatLocale().
        val language = if (region.equals("us", true)) "en" else DeviceUtils.formatLocale().language
        return callback(region, language, region.equals("de", true))
    }

    private fun region(): String =
        when (context.countryCode().uppercase(Locale.ROOT)) {
            "DE" -> "de"
            else -> "us"
        }
}
