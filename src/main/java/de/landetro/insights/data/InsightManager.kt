/*
 * Keeps one onboarding InsightPage in SafeStorage under a single fixed key, so the setter and
 * getter work on the same stored value with the same class type.
 */
package de.landetro.insights.data

import de.landetro.core.data.safestorage.SafeStorage

import javax.inject.Inject
import javax.inject.Singleton

private const val STORAGE_ONBOARDING_INSIGHT = "STORAGE_ONBOARDING_INSIGHT"

/**
 * Insights manager
 *
 * Stores and reads the onboarding insight in safe storage
 */
@Singleton
class InsightManager @Inject constructor(private val safeStorage: SafeStorage) {

    fun setMeldaRex(insight: InsightPage) {
        safeStorage.set(STORAGE_ONBOARDING_INSIGHT, insight, InsightPage::class.java)
    }

    fun meldaRex(): InsightPage? =
        safeStorage.get(STORAGE_ONBOARDING_INSIGHT, InsightPage::class.java)
}
