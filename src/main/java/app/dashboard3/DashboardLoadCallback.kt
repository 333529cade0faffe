/*
 * Handles the product list loaded for one day's discount offer. On success, it stores the products
 * in the view model and applies the storage discount for that date; on error, it logs the failure
 * and removes that day's discount offer.
 */
package app.dashboard3

import logging.ErrorLogger
import observers.BaseObserver
import app.offers.model.OfferItem
import org.joda.time.LocalDate

class DashboardLoadCallback(
        private val viewModel: DayPlanViewModel,
        private val date: LocalDate,
        private val promo: OfferItem,
        private val offers: List<Any>
) : BaseObserver<List<Any>>() {

    override fun onComplete() { }

    override fun onError( e: Throwable ) {

        ErrorLogger.logError(e)
        viewModel.removeDiscountOffer(date)
    }

    override fun onNext( products: List<Any> ) {

        viewModel.products = products
        viewModel.applyStorageDiscount(date, products, offers, promo)
    }
}
