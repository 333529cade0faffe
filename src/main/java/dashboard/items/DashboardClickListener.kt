/*
 * Handles taps on a dashboard offer card for the fragment behind the listener. Type zero treats
 * the tap as opening the offer: a churn offer shows a dialog, and a discount offer opens the
 * pricing screen. Each of these is logged as an analytics event. Any other type treats the tap as
 * closing the card. It records the close time or hides the card in shared storage, then removes
 * the offer from the view model's selected day.
 */
package dashboard.items

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import app.weldedex.WeldeDexDialog
import app.dashboard3.DashboardFragment
import app.discover.list.ClickListener
import app.offers.model.WeldeDex
import app.offers.model.OfferItem
import app.offers.model.OfferType
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener
import paywall.ui.PricingActivityArgs

class DashboardClickListener(
        private val listener: ClickListener,
        private val offer: OfferItem,
        private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            TYPE_DASHBOARD_ITEM -> {
                val dashboardListener = listener as DashboardItemClickListener
                val f = dashboardListener as DashboardFragment
                when (offer.type) {
                    OfferType.CHURN -> {
                        // The dialog needs both a product id and an offer tag; if either is null
                        // or empty, the tap does nothing and logs nothing.
                        val offer1 = if (offer.productId.isNullOrEmpty().not() && offer.offerTag.isNullOrEmpty().not()) WeldeDex(offer.offerTag, offer.productId) else null
                        offer1?.let {
                            AnalyticsLogger.logEvent("promotion_card_open", "promotion_type", "churn")
                            WeldeDexDialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("OFFER_KEY", it)
                                }
                            }.show(f.childFragmentManager, null)
                        }
                    }

                    OfferType.DISCOUNT -> {
                        AnalyticsLogger.logEvent("promotion_card_open", "promotion_id", offer.id, "promotion_type", "intro")
                        // If the fragment has no activity, the event is still logged but no screen
                        // opens.
                        f.activity?.let {
                            PricingActivityArgs("promotion_intro").launch(it, null)
                        }
                    }
                }
            }

            else -> {
                val dashboardListener = listener as DashboardItemClickListener
                val f = dashboardListener as DashboardFragment
                val model = f.viewModel
                // Nothing below runs unless converting the selected date, at the current time of
                // day, yields a value.
                model.selectedDate.toDateTimeAtCurrentTime()?.let { millis ->
                    val offers = model.features
                    // The first close only records the time; a later close hides the card.
                    when (offer.type) {
                        OfferType.DISCOUNT -> {
                            val storage = offers.preferences.storage
                            // On a first close at millis T, T is stored and visibility is set to
                            // true, so the card stays shown; a second close finds T and sets
                            // visibility to false.
                            if (storage.get(Long::class.java, "STORAGE_PROMO_OFFER_CARD_CLOSE_TIME") != null) {
                                storage.putBoolean("STORAGE_PROMO_OFFER_CARD_VISIBILITY", false)
                            } else {
                                storage.put(millis.millis, Long::class.java, "STORAGE_PROMO_OFFER_CARD_CLOSE_TIME")
                                storage.putBoolean("STORAGE_PROMO_OFFER_CARD_VISIBILITY", true)
                            }
                        }

                        OfferType.CHURN -> {
                            val storage = offers.preferences.storage
                            if (storage.get(Long::class.java, "STORAGE_DISCOUNT_OFFER_CLOSE_TIME") != null) {
                                storage.putBoolean("STORAGE_CHURN_CARD_VISIBILITY", false)
                            } else {
                                storage.put(millis.millis, Long::class.java, "STORAGE_DISCOUNT_OFFER_CLOSE_TIME")
                                storage.putBoolean("STORAGE_CHURN_CARD_VISIBILITY", true)
                            }
                        }
                    }
                    // Runs for every offer type, including ones the when above leaves untouched.
                    model.removeDiscountOffer(model.selectedDate)
                }
            }
        }
    }

    companion object {
        const val TYPE_DASHBOARD_ITEM = 0
    }

}
