package app.support

import functions.FaqUrlBuilder

// type 0 builds the FAQ link, 1 the medical device page, any other value the online therapy page
class FaqUrlFactory(private val type: Int) : FaqUrlBuilder {

    /**
     * Type 0 with "us", "en" gives .../us/en/faq, and the fallback type always uses the "de"
     * region.
     */
    override fun buildFaqUrl(region: String, language: String, medicalDevice: Boolean): String {
        return when (type) {
            0 -> "https://app-site.example/$region/$language/faq"
            1 -> {
                // Example: medicalDevice false gives .../us/en/medical-device, true gives
                // .../de/de/medizinprodukt.
                var medicalDeviceLinkPath = "medical-device"
                if (medicalDevice) {
                    medicalDeviceLinkPath = "medizinprodukt"
                }
                "https://app-site.example/$region/$language/$medicalDeviceLinkPath"
            }
            else -> "https://app-site.example/de/$language/online-therapie"
        }
    }
}
