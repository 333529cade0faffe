/*
 * Keeps paywall offer state in SafeStorage so it survives between sessions, with each getter and
 * setter pair reading and writing one fixed key. Nothing is cached in memory, so every read goes
 * to storage and returns the last value written. The two visibility flags read as true and the
 * weldeDex used flag as false until they are written. Marked @Singleton so one instance serves its
 * injection scope.
 */
package de.landetro.paywall.data.manager

import de.landetro.core.data.safestorage.SafeStorage
import de.landetro.paywall.data.DiscountOffer
import javax.inject.Inject
import javax.inject.Singleton

private const val STORAGE_PROMO_OFFER_CARD_VISIBILITY = "STORAGE_PROMO_OFFER_CARD_VISIBILITY"

private const val STORAGE_PROMO_OFFER_CARD_CLOSE_TIME = "STORAGE_PROMO_OFFER_CARD_CLOSE_TIME"

private const val STORAGE_DISCOUNT = "STORAGE_DISCOUNT"

private const val STORAGE_DISCOUNT_OFFER_CLOSE_TIME = "STORAGE_DISCOUNT_OFFER_CLOSE_TIME"

private const val STORAGE_PROMO_OFFERS_USED = "STORAGE_PROMO_OFFERS_USED"

private const val STORAGE_CHURN_CARD_VISIBILITY = "STORAGE_CHURN_CARD_VISIBILITY"

private const val STORAGE_CHURN_OFFER_USED = "STORAGE_CHURN_OFFER_USED"

@Singleton
class PromoManager @Inject constructor(
    private val safeStorage: SafeStorage
) {

    fun discountOffer(): DiscountOffer? {
        return safeStorage.get(STORAGE_DISCOUNT, DiscountOffer::class.java)
    }

    /**
     * Passing null removes the key instead of storing a null, so discountOffer() then reads it as
     * absent.
     */
    fun setDiscountOffer(offer: DiscountOffer?) {
        if (offer != null) {
            safeStorage.set(STORAGE_DISCOUNT, offer, DiscountOffer::class.java)
        } else {
            safeStorage.removeValue(STORAGE_DISCOUNT)
        }
    }

    fun userPromoOffers(): Set<String> {
        return safeStorage.getStringSet(STORAGE_PROMO_OFFERS_USED)
    }

    /**
     * Copies the stored set, adds the id and writes the whole set back; an id already present
     * leaves the stored set unchanged.
     */
    fun usePromoOffer(id: String) {
        val newSet = userPromoOffers().toMutableSet()
        newSet.add(id)

        safeStorage.setStringSet(STORAGE_PROMO_OFFERS_USED, newSet)
    }


    /**
     * Defaults to true, so the card shows until false is stored.
     */
    fun promoOfferCardVisibility(): Boolean {
        return safeStorage.getBoolean(STORAGE_PROMO_OFFER_CARD_VISIBILITY, true)
    }

    fun setPromoOfferCardVisibility(value: Boolean) {
        safeStorage.setBoolean(STORAGE_PROMO_OFFER_CARD_VISIBILITY, value)
    }

    /**
     * Returns a value only after setPromoOfferCardCloseTime has stored one; the Long is whatever
     * the caller passed.
     */
    fun promoOfferCardCloseTime(): Long? {
        return safeStorage.get(STORAGE_PROMO_OFFER_CARD_CLOSE_TIME, Long::class.java)
    }

    fun setPromoOfferCardCloseTime(time: Long) {
        safeStorage.set(STORAGE_PROMO_OFFER_CARD_CLOSE_TIME, time, Long::class.java)
    }

    fun weldeDexCardCloseTime(): Long? {
        return safeStorage.get(STORAGE_DISCOUNT_OFFER_CLOSE_TIME, Long::class.java)
    }

    fun setWeldeDexCardCloseTime(time: Long) {
        safeStorage.set(STORAGE_DISCOUNT_OFFER_CLOSE_TIME, time, Long::class.java)
    }

    fun weldeDexCardVisibility(): Boolean {
        return safeStorage.getBoolean(STORAGE_CHURN_CARD_VISIBILITY, true)
    }

    fun setWeldeDexCardVisibility(value: Boolean) {
        safeStorage.setBoolean(STORAGE_CHURN_CARD_VISIBILITY, value)
    }

    /**
     * Defaults to false; useWeldeDex sets it to true, and nothing in this class sets it back.
     */
    fun weldeDexUsed(): Boolean {
        return safeStorage.getBoolean(STORAGE_CHURN_OFFER_USED, false)
    }

    fun useWeldeDex() {
        safeStorage.setBoolean(STORAGE_CHURN_OFFER_USED, true)
    }

}
