/*
 * Returns the string set stored under STORAGE_PROMO_OFFERS_USED, or an empty set when none is
 * stored.
 */
package app.promo

import app.storage.SafeStorage

class PromoOffersStorage(
    private val safeStorage: SafeStorage
) {

    fun usedOffers(): Set<String> {
        return safeStorage.preferences.getStringSet("STORAGE_PROMO_OFFERS_USED", HashSet()) ?: HashSet()
    }
}
