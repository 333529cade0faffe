/*
 * Loads the product for a WeldeDex offer, picks its offer detail tagged with the offer's period,
 * and builds the churn screen's item list from it. A title and a progress item show first. Later
 * either the progress item is replaced by price, action, button, subtitle and footer items, or
 * showFallbackItems runs when loading or matching yields nothing usable. A successful match also
 * stores the offer in viewModel.offerProduct for later purchase.
 */
package de.landetro.paywall.ui.churn

import de.landetro.paywall.data.WeldeDex
import unnamed.ButtonItem
import unnamed.ChurnItem
import unnamed.FooterItem
import unnamed.OfferActionItem
import unnamed.OfferItemFactory
import unnamed.OfferProduct
import unnamed.PriceItem
import unnamed.ProgressItem
import unnamed.SubtitleItem
import unnamed.TitleItem

class WeldeDexGetOffer internal constructor(
        private val viewModel: WeldeDexViewModel,
        private val offer: WeldeDex) {

    suspend fun run() {
        // The title placed first here stays at the head of both the final and fallback lists,
        // since both copy items.value.firstOrNull().
        viewModel.items.value = listOf(TitleItem(2131362509), ProgressItem())

        val products = viewModel.offerRepository.loadProducts(listOf(offer.productId))
        // A null product list is treated like a load failure and shows the fallback.
        if (products == null) {
            viewModel.showFallbackItems()
            return
        }

        val period = offer.period

        // Only products whose first offer has pricing phases and which carry an offer tagged with the period
        val offerProducts =
                products.filter { !it.offerDetails.isNullOrEmpty() && it.offerDetails!![0].pricingPhases.phaseList.isNotEmpty() }
                        .filter { it.offerDetails!!.any { offerDetail -> offerDetail.offerTags.contains(period) } }
                        .map { it.offerDetails!!.firstOrNull { offerDetail -> offerDetail.offerTags.contains(period) }?.let { offerDetail -> OfferItemFactory.create(offerDetail, it) } }
                        .let {
                            // If any product's tagged detail fails to map, the factory returns
                            // null and the whole list is discarded. So one unmappable product
                            // forces the fallback rather than showing the others.
                            if (it.any { it == null }) emptyList()
                            else it.filterNotNull()
                        }
        if (offerProducts.isEmpty()) {
            viewModel.showFallbackItems()
            return
        }

        // single() throws unless exactly one item remains; the empty case is handled above.
        val offerItem = offerProducts.single()

        if (offerItem !is OfferProduct) {
            viewModel.showFallbackItems()
            return
        }

        // Stored before the items are published, so the buy action and onPurchase can read it once
        // the offer is shown.
        viewModel.offerProduct = offerItem

        val items = ArrayList<ChurnItem>()
        viewModel.items.value?.firstOrNull()?.let { items.add(it) }
        items.addAll(
                listOf(
                        PriceItem(offerItem.price),
                        OfferActionItem(offerItem),
                        ButtonItem(2131362508),
                        SubtitleItem(2132017269),
                        FooterItem()
                )
        )

        viewModel.items.value = items
    }
}
