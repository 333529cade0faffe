/*
 * Picks the region and language for a FAQ link and lets a FaqUrlBuilder build it.
 */
package app.support

import android.content.Context
import app.util.appLocale
import app.util.countryCode
import functions.FaqUrlBuilder

class FaqUrlResolver(private val context: Context) {

    fun resolveFaqUrl(faqUrlBuilder: FaqUrlBuilder): String {
        val country = context.countryCode.uppercase()
        // Any country but DE, an empty code included, becomes region us with English; DE uses the
        // app locale's language and passes medicalDevice as true.
        val localeCountry = if (country == "DE") "de" else "us"
        val language = if (localeCountry.equals("us", ignoreCase = true)) {
            "en"
        } else {
            appLocale.language
        }
        return faqUrlBuilder.buildFaqUrl(localeCountry, language, localeCountry.equals("de", ignoreCase = true))
    }
}
