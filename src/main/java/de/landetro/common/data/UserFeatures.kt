package de.landetro.common.data

import de.landetro.common.data.manager.CommonManager
import de.landetro.common.style.Colors
import de.landetro.core.BuildConfig

import javax.inject.Inject

class UserFeatures @Inject constructor(
    private val manager: CommonManager
) {
    fun theme() = manager.theme()

    fun setTheme(theme: Colors) = manager.setTheme(theme)

    /**
     * Exact, case-sensitive match, so "TRUE" or "1" count as false.
     */
    fun hasTrialProducts() = manager.getAppConfig()[HAS_TRIAL_PRODUCTS] == TRUE_VALUE

    /**
     * False when the key is missing or not an integer; true only above the app's version code.
     */
    fun shouldShowUpdatePopup() =
        manager.getAppConfig()[MIN_BUILD_NUMBER]?.toIntOrNull()?.let {
            it > BuildConfig.VERSION_CODE
        } ?: false
}
