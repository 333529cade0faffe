/*
 * Decides whether a promo offer card may be shown. It drops offers already used, and once a close
 * time is stored, it also drops offers whose card was hidden or closed today.
 */
package app.offers.model

import app.misc.HelperFactory
import app.promo.PromoOffersStorage
import h5.AnalyticsLogger
import org.joda.time.DateTime

class PromoOfferChecker(service: HelperFactory, val manager: PromoOffersStorage) {

    companion object {
        @JvmStatic
        fun filterByVisibility(wasVisible: Boolean, closeTime: Long, offer: OfferItem?): OfferItem? {
            return if (wasVisible && !AnalyticsLogger.isToday(DateTime(closeTime).toLocalDate())) offer else null
        }
    }

    fun resolveOffer(offer: OfferItem): OfferItem? {
        if (this.manager.usedPromoOffers.contains(offer.id)) {
            return null
        } else {
            var resolved: OfferItem? = offer
            // With no stored close time the offer passes unchanged; the visibility flag defaults
            // to true when absent.
            val closeTime = this.manager.safeStorage.getObject(Long::class.javaPrimitiveType, "STORAGE_PROMO_OFFER_CARD_CLOSE_TIME") as Long?
            if (closeTime != null) {
                resolved = filterByVisibility(this.manager.safeStorage.getBoolean("STORAGE_PROMO_OFFER_CARD_VISIBILITY", true), closeTime, resolved)
            }
            return resolved
        }
    }
}
