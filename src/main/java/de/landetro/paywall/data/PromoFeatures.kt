/*
 * Decides whether the promo offer card and the WeldeDex card may be shown, keeping all state in
 * PromoManager. The close methods record a close time and a visibility flag, and the validate
 * methods read them back to return the offer or null. A card closed once can come back after a
 * validity window. After a second close its flag is false, and validation then always returns
 * null.
 */
package de.landetro.paywall.data

import de.landetro.common.extensions.millisToDate
import de.landetro.core.extensions.isToday
import de.landetro.paywall.api.ProductsService
import de.landetro.paywall.data.manager.PromoManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoFeatures @Inject constructor(
    private val service: ProductsService,
    private val manager: PromoManager
) {

    fun usePromoOffer(id: String) = manager.usePromoOffer(id)

    /**
     * The first close stores the time and keeps visibility true, so the card can come back later.
     * Any later close leaves the stored time as it is and sets visibility false, which hides the
     * card for good.
     */
    fun closePromoOfferCard(clickedTime: Long) {
        val closeTimeSaved = manager.promoOfferCardCloseTime()
        if (closeTimeSaved == null) {
            manager.setPromoOfferCardCloseTime(clickedTime)
            manager.setPromoOfferCardVisibility(true)
        } else {
            manager.setPromoOfferCardVisibility(false)
        }
    }

    /**
     * Order matters here: a used offer id returns null before close state is checked. A card never
     * closed is returned as is.
     */
    fun validatePromoOfferCard(offer: DiscountOffer): DiscountOffer? {
        val isStaging = service.isStaging()
        //hide if promo offer was used
        if (manager.userPromoOffers().contains(offer.id)) return null

        val cardCloseTime = manager.promoOfferCardCloseTime()
        return if (cardCloseTime != null) {
            val cardVisibility = manager.promoOfferCardVisibility()
            checkCardVisibility(cardVisibility, cardCloseTime, isStaging, offer)
        } else {
            offer
        }
    }

    fun setDiscountOffer(offer: DiscountOffer) = manager.setDiscountOffer(offer)

    fun discountOffer(): DiscountOffer? = manager.discountOffer()

    /**
     * Clears the stored discount offer by storing null.
     */
    fun removePromoOffer() = manager.setDiscountOffer(null)

    /**
     * Follows the same two-step close rule as closePromoOfferCard, using the WeldeDex keys.
     */
    fun closeWeldeDexCard(clickedTime: Long) {
        val closeTimeSaved = manager.weldeDexCardCloseTime()
        if (closeTimeSaved == null) {
            manager.setWeldeDexCardCloseTime(clickedTime)
            manager.setWeldeDexCardVisibility(true)
        } else {
            manager.setWeldeDexCardVisibility(false)
        }
    }

    /**
     * Unlike the promo card, usage is one flag and not a per-id list. A missing product id or
     * offer tag rejects the offer first.
     */
    fun validateWeldeDex(offer: DiscountOffer): DiscountOffer? {
        if (offer.productId.isNullOrEmpty()
            || offer.offerTag.isNullOrEmpty()
        ) return null

        val isStaging = service.isStaging()
        if (manager.weldeDexUsed()) return null

        val cardCloseTime = manager.weldeDexCardCloseTime()
        return if (cardCloseTime != null) {
            val cardVisibility = manager.weldeDexCardVisibility()
            checkCardVisibility(cardVisibility, cardCloseTime, isStaging, offer)
        } else {
            offer
        }
    }

    /**
     * On staging, a card closed at time t returns only once the clock is past t + 300000 ms.
     * Otherwise it returns on any day other than the close day.
     */
    private fun checkCardVisibility(
        cardVisibility: Boolean,
        cardCloseTime: Long,
        isStaging: Boolean,
        offer: DiscountOffer
    ): DiscountOffer? {
        return if (cardVisibility) {
            val cardValidity = if (isStaging) {
                val millisToday = System.currentTimeMillis()
                millisToday > cardCloseTime + STAGING_CARD_VALIDITY
            } else {
                !cardCloseTime.millisToDate().isToday()
            }

            if (cardValidity) offer else null
        } else {
            null
        }
    }

}

//5 minutes close time for cards
private const val STAGING_CARD_VALIDITY = 5 * 60 * 1000
