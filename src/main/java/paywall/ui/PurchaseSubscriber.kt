/*
 * Handles the results of the billing use cases for PricingPresenter, and type decides how the
 * untyped result is read: 0 loads offers, 1 confirms a purchase, and any other value means
 * restored purchases. Loaded offers are filtered, turned into OfferProduct items sorted by price
 * and passed to applyData. A confirmed purchase records analytics and closes the view with
 * RESULT_OK, while restored purchases are replayed through the purchase use case. Errors are
 * reported, and the offer case also shows the load error state.
 */
package paywall.ui

import app.analytics.AnalyticsHolder
import android.app.Activity
import android.widget.Toast
import app.userconfig.EmptyResponse
import com.appsflyer.AppsFlyerLib
import consent.ConsentSettings
import events.AnalyticsLogger
import f2.h_2
import java.util.Currency
import observers.ObserverBase
import app.offers.model.OfferProduct
import app.offers.model.PurchaseData
import offers.createOfferItem
import offers.filterWithPricingPhases
import offers.isIntroOrTrialOnly

/**
 * PurchaseSubscriber
 * type 0 = Angebote geladen, 1 = Kauf bestätigt, sonst = gekaufte Produkte wiederherstellen
 */
class PurchaseSubscriber(
    val presenter: PricingPresenter,
    val type: Int
) : ObserverBase<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any) {
        // The casts are unchecked, so a result of the wrong kind fails at the cast, or later when
        // its elements are used.
        when (type) {
            0    -> applyProducts(result as List<h_2>)
            1    -> onPurchaseConfirmed(result as EmptyResponse)
            else -> onPurchasesRestored(result as List<PurchaseData>)
        }
    }

    override fun onError(e: Throwable) {
        when (type) {
            0 -> {
                Sb.b_2.a.c(e)
                presenter.showLoadError()
            }
            1 -> {
                AnalyticsLogger.logEvent("payment_error")
                com.bumptech.glide.c_2.I(presenter.view).show()
                Sb.b_2.a.c(e)
            }
            else -> Sb.b_2.a.c(e)
        }
    }

    override fun onComplete() {
    }

    private fun applyProducts(products: List<h_2>) {
        // Keeps only the products that have at least one intro or trial-only phase.
        val phaseProducts = filterWithPricingPhases(products).filter { product ->
            product.j?.any { isIntroOrTrialOnly(it.c) } == true
        }

        // Fehlt einem Produkt das passende Angebot, wird keine Liste angezeigt
        val trialItems: List<OfferProduct> = run {
            val items = ArrayList<OfferProduct>(phaseProducts.size)
            for (product in phaseProducts) {
                val offer = product.j?.firstOrNull { isIntroOrTrialOnly(it.c) } ?: return@run emptyList()
                items.add(createOfferItem(offer, product))
            }
            // Sorting by ascending price puts the cheapest offer first, and applyData selects it
            // as priceItem.
            items.sortedBy { it.price }
        }

        presenter.applyData(trialItems)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPurchaseConfirmed(response: EmptyResponse) {
        val orderId = presenter.ordId
        if (orderId != null) {
            val promoOffers = presenter.features.promoOffers
            // Copies the stored set before adding to it, then writes it back; an id that is
            // already present is not added twice.
            val usedOffers = promoOffers.usedPromoOffers().toMutableSet()
            usedOffers.add(orderId)
            promoOffers.storage.preferences.edit().putStringSet("STORAGE_PROMO_OFFERS_USED", usedOffers).apply()
        }
        AnalyticsLogger.logEvent(
            "payment_success",
            "type", presenter.priceItem?.details?.c,
            "location", presenter.launchPoint
        )
        val view: Activity = presenter.view
        val product = presenter.priceItem
        val consent = presenter.user.consent as ConsentSettings
        val appsFlyerEnabled = consent.isAppsFlyerEnabled()
        val analyticsEnabled = consent.isAnalyticsEnabled()
        if (appsFlyerEnabled && product != null) {
            // Currency.getInstance throws when currencyCode is not a valid ISO 4217 code.
            val values = hashMapOf<String, Any?>(
                "af_order_id" to product.details.c,
                "af_currency" to Currency.getInstance(product.currencyCode),
                "af_revenue" to product.price
            )
            AppsFlyerLib.getInstance().logEvent(view, "af_purchase", values)
        }
        if (analyticsEnabled) {
            AnalyticsHolder.firebaseAnalytics().setUserProperty("is_premium", true.toString())
        }
        view.setResult(Activity.RESULT_OK)
        view.finish()
    }

    private fun onPurchasesRestored(boughtProducts: List<PurchaseData>) {
        if (boughtProducts.isEmpty()) {
            val view = presenter.view
            // With nothing to restore, only a short toast is shown and the view stays open.
            Toast.makeText(view, view.getString(2131952155), Toast.LENGTH_SHORT).show()
        } else {
            // Nur der letzte Kauf meldet das Ergebnis zurück
            boughtProducts.forEachIndexed { index, purchaseData ->
                val observer = if (index == boughtProducts.size - 1) PurchaseSubscriber(presenter, 1) else null
                presenter.purchase.execute(observer, purchaseData)
            }
        }
    }
}
