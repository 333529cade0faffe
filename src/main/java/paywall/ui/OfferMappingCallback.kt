/*
 * Turns a fetched product list into offer items and delivers them to one of two presenters, picked
 * by the private kind that each public constructor fixes. Kind 0 (PricingPresenter) matches
 * products against per-product tag requirements and ends in applyProducts, possibly with an empty
 * list. Kind 1 (WeldeDexPresenter) matches a single tag, then either splices the first offer into
 * the dialog's list or calls onOfferUnavailable. onError logs the failure and routes it to the
 * same presenter.
 */
package paywall.ui

import adapterutil.ItemModel
import app.adapter2.BindingItem
import app.weldedex.WeldeDexClickAction
import app.weldedex.WeldeDexPresenter
import logging.ErrorLogger
import app.offers.model.MixedPhaseOffer
import app.offers.model.OfferItem
import app.offers.model.ProductOfferTags
import app.offers.model.billingPeriodDays
import app.offers.model.createOfferItem
import app.offers.model.filterWithPricingPhases
import app.offers.model.isIntroOrTrialOnly
import app.paywall.items.SimpleButtonItem
import app.paywall.items.TextItem
import app.pricing.LegalLinksItem
import app.pricing.PriceItem
import app.rx.ObserverBase
import collections.CollectionUtils
import collections.ListFactory
import collections.ListUtils
import collections.Lists
import sorting.OfferComparator
import java.io.Serializable
import java.util.NoSuchElementException

/**
 * payload holds an ArrayList of ProductOfferTags for kind 0 and the tag String for kind 1; target
 * holds the presenter, and both are cast back by kind.
 */
class OfferMappingCallback private constructor(val kind: Int, val target: Any, val payload: Serializable) : ObserverBase() {
    constructor(presenter: PricingPresenter, offers: ArrayList<ProductOfferTags>) : this(0, presenter, offers)
    constructor(presenter: WeldeDexPresenter, offerTag: String) : this(1, presenter, offerTag)

    override fun onStart() {
    }

    override fun onSuccess(result: Any?) {
        val data = payload
        val owner = target
        when (kind) {
             0 -> {
            val products = result as List<f2.h_2>
            // First pass: a product is kept when offers has an entry whose productId equals its c,
            // and one of its detail entries passes isIntroOrTrialOnly or contains every required
            // tag; the first such detail adds the product once.
            val eligibleProducts = filterWithPricingPhases(products)
            val offers = data as ArrayList<ProductOfferTags>
            val matchingProducts = ArrayList<f2.h_2>()
            for (candidate in eligibleProducts) {
                val details = candidate as f2.h_2
                val productTags = offers.firstOrNull { it.productId == details.c }
                val requiredTags = productTags?.offerTags 
                if (requiredTags != null) {
                    val detailsList = details.j
                    if (detailsList != null && detailsList.isNotEmpty()) {
                        for (offerDetails in detailsList) {
                            val containsAll = offerDetails.c.containsAll(requiredTags)
                            val tags = offerDetails.c
                            if (isIntroOrTrialOnly(tags) or containsAll) {
                                matchingProducts.add(details)
                                break
                            }
                        }
                    }
                }
            }
            val capacity = CollectionUtils.initialCapacity(matchingProducts)
            val offerItems = ArrayList<OfferItem>(capacity)
            var mappedOffers: List<OfferItem>
            // Second pass picks one detail per product: the first that contains all required tags,
            // otherwise the first that passes isIntroOrTrialOnly. An empty tag list skips the
            // first search, even though the first pass accepted it through containsAll.
            products@ for (product in matchingProducts) {
                for (productTags in offers) {
                    if (productTags.productId == product.c) {
                        val requiredTags = productTags.offerTags
                        val detailsList = product.j
                        var selected: f2.g_2? 
                        if (detailsList != null) {
                            selected = detailsList.firstOrNull { !requiredTags.isEmpty() && it.c.containsAll(requiredTags) }
                            if (selected == null) {
                                selected = detailsList.firstOrNull { isIntroOrTrialOnly(it.c) }
                            }
                        } else {
                            selected = null
                        }
                        // A single product without a usable detail abandons the whole mapping, so
                        // the presenter gets an empty list rather than the items built so far.
                        if (selected == null) {
                            mappedOffers = Lists.EMPTY
                            (owner as PricingPresenter).applyProducts(mappedOffers)
                            return
                        }
                        offerItems.add(createOfferItem(selected, product))
                        continue@products
                    }
                }
                // Thrown if no entry has the product's id, which the first pass already required.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            // Items are sorted with OfferComparator(10), so the presenter sees comparator order
            // rather than fetch order.
            mappedOffers = ListUtils.sorted(offerItems, OfferComparator(10))
            (owner as PricingPresenter).applyProducts(mappedOffers)
             }
            else -> {
            // Kind 1 keeps products whose first detail has a non-empty b.a, then keeps those with
            // any detail whose tags contain offerTag, breaking at the first hit so no product is
            // added twice.
            val products = result as List<f2.h_2>
            val presenter = owner as WeldeDexPresenter
            val withPricingPhases = ArrayList<f2.h_2>()
            for (product in products) {
                val detailsList = product.j
                if (detailsList != null && detailsList.isNotEmpty()) {
                    val phases = detailsList[0].b.a
                    if (!phases.isEmpty()) {
                        withPricingPhases.add(product)
                    }
                }
            }
            val billingPeriods = billingPeriodDays
            val offerTag = data as String
            val taggedProducts = ArrayList<f2.h_2>()
            for (product in withPricingPhases) {
                val detailsList = product.j
                if (detailsList != null && detailsList.isNotEmpty()) {
                    for (offerDetails in detailsList) {
                        if (offerDetails.c.contains(offerTag)) {
                            taggedProducts.add(product)
                            break
                        }
                    }
                }
            }
            val capacity = CollectionUtils.initialCapacity(taggedProducts)
            val offerItems = ArrayList<OfferItem>(capacity)
            var mappedOffers: List<OfferItem> = offerItems
            // Each tagged product contributes its first detail that holds the tag. A product
            // without one swaps in the empty list and stops the loop, so nothing is shown.
            for (product in taggedProducts) {
                val detailsList = product.j
                if (detailsList != null) {
                    val selected = detailsList.firstOrNull { it.c.contains(offerTag) }
                    if (selected != null) {
                        offerItems.add(createOfferItem(selected, product))
                        continue
                    }
                }
                mappedOffers = Lists.EMPTY
                break
            }
            // Only the first offer is used, and it must be a MixedPhaseOffer; anything else, like
            // an empty list, ends in onOfferUnavailable.
            if (mappedOffers.isEmpty()) {
                presenter.onOfferUnavailable()
            } else {
            val firstOffer = ListUtils.first(mappedOffers)
            if (firstOffer is MixedPhaseOffer) {
                presenter.offer = firstOffer
                val dialog = presenter.view
                // The current items are copied and five rows (text, price, button, note, legal
                // links) are inserted at index 1, after the first existing row; the copy then
                // replaces the adapter's items.
                val items = ListUtils.mutableCopy(presenter.items as Collection<BindingItem<*>>)
                val text = firstOffer.text
                val textItem = TextItem(text)
                // Hashing the text gives an identifier that is equal for equal texts.
                textItem.identifier = text.hashCode()
                val priceItem = PriceItem(firstOffer)
                val buttonItem = SimpleButtonItem()
                buttonItem.buttonId = 2131362431
                val resId = 2131951723
                val noteItem = TextItem(resId, 1)
                // The legal-links row carries presenter actions 1 and 2, while
                // ItemSelectionHandler sends action 0 when a SimpleButtonItem is clicked.
                val firstAction = WeldeDexClickAction(presenter, 1)
                val secondAction = WeldeDexClickAction(presenter, 2)
                val newItems = ListFactory.fromArray(arrayOf<BindingItem<*>>(textItem, priceItem, buttonItem, noteItem, LegalLinksItem(firstAction, secondAction)))
                items.addAll(1, newItems)
                ItemModel.setItems(dialog.adapter.itemAdapter, items)
            } else {
                presenter.onOfferUnavailable()
            }
        }
             }
        }
    }

    /**
     * Both kinds log the error first. Kind 0 then shows the pricing error, and other kinds end in
     * onOfferUnavailable, as an empty kind 1 result does.
     */
    override fun onError(e: Throwable) {
        when (kind) {
             0 -> {
            ErrorLogger.shared.log(e)
            (target as PricingPresenter).showError()
             }
            else -> {
            ErrorLogger.shared.log(e)
            (target as WeldeDexPresenter).onOfferUnavailable()
             }
        }
    }
}
