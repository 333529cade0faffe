/*
 * Turns each result emitted by a day-plan request flow into a change to DayPlanViewModel's items
 * for one date. The kind passed by the calling job picks the handler. Every handler splits
 * ErrorResult from SuccessResult and casts the success data to the type that kind expects. It then
 * either replaces the matching entry in the day's item list, stores the list back in
 * owner.dayItems and calls publishItems, or asks the owner to remove or refresh that section.
 * Offer and widget handling also read and write stored values through owner.features and
 * owner.manager.
 */
package app.dashboard3

import app.dashboard.CourseDetail
import app.dashboard.PromoCardList
import app.dashboard.SessionState
import app.dashboard.WidgetResponse
import app.dashboard.WorkoutList
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.offers.model.DiscountOffers
import app.offers.model.OfferItem
import app.offers.model.PromoOfferChecker
import dashboard.items.CourseItem
import dashboard.items.PromoItem
import dashboard.items.WorkoutItem
import insight.InsightPageItems
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate

/**
 * Collects the result flows loaded for a day in DayPlanViewModel.
 *
 * kind mapping:
 *   0 → course (CourseDetail)
 *   1 → discount offer (DiscountOffers)
 *   2 → insight (InsightPageItems)
 *   3 → journal (SessionState)
 *   4 → promo cards (PromoCardList)
 *   5 → snack (WorkoutList)
 *   6 → widgets (WidgetResponse)
 */
internal class StorageStateCollector(
    private val owner: DayPlanViewModel,
    private val date: LocalDate,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * A value that is not an ApiResult fails the cast with ClassCastException. Kind 6 and any
     * value outside 0 to 5 fall through to emitTopItems.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> emitItems(value as ApiResult)
            1 -> emitOfferItems(value as ApiResult)
            2 -> emitInsightItems(value as ApiResult)
            3 -> emitJournalItems(value as ApiResult)
            4 -> emitPromoItems(value as ApiResult)
            5 -> emitSnackItems(value as ApiResult)
            else -> emitTopItems(value as ApiResult)
        }
    }

    /**
     * An error removes the course for the date. A success replaces the day's CourseItem when the
     * course has content.
     */
    private fun emitItems(resultVal: ApiResult) {
        when (resultVal) {
            is ErrorResult -> owner.removeCourse(date)
            is SuccessResult -> {
                val course = resultVal.data as CourseDetail
                val courseList = course.chapters
                // The course is kept if it has at least one chapter or a non-empty recommended
                // list. For example, zero chapters with two recommended entries still passes,
                // while zero of both removes the course.
                if (courseList.isNotEmpty() || !course.recommended.isNullOrEmpty()) {
                    val dayItems = owner.getDayItems(date)
                    // When the date has no item list, nothing is replaced or removed.
                    if (dayItems != null) {
                        // Only the first CourseItem is replaced, at its own index. Without one,
                        // the list is stored and published unchanged.
                        val courseItem = dayItems.firstOrNull { `object` -> `object` is CourseItem }
                        if (courseItem != null) {
                            dayItems[dayItems.indexOf(courseItem)] = CourseItem(course, false)
                        }
                        owner.dayItems.put(date, dayItems)
                        owner.publishItems()
                    }
                } else {
                    owner.removeCourse(date)
                }
            }
        }
    }

    /**
     * Only the first offer in the response is used. Its type ordinal selects branch 0 or branch 1,
     * and any other ordinal throws NoWhenBranchMatchedException.
     */
    private fun emitOfferItems(resultVal: ApiResult) {
        when (resultVal) {
            is ErrorResult -> owner.removeDiscountOffer(date)
            is SuccessResult -> {
                val discountOffers = (resultVal.data as DiscountOffers).offers
                if (discountOffers.isEmpty()) {
                    owner.removeDiscountOffer(date)
                    return
                }
                val firstOffer = discountOffers.first()
                val offerTag = firstOffer.type.ordinal
                val checker = owner.features
                when (offerTag) {
                    0 -> {
                        var offerItem: OfferItem? = firstOffer
                        val offerPreferences = checker.offerPreferences
                        // A churn offer needs both texts and must not have been used yet
                        if (!firstOffer.title.isNullOrEmpty() && !firstOffer.description.isNullOrEmpty() &&
                            !offerPreferences.storage.getBoolean("STORAGE_CHURN_OFFER_USED", false)
                        ) {
                            val storage = offerPreferences.storage
                            // When a close time is stored, the offer is rebuilt by
                            // PromoOfferChecker.withCloseTime with the stored card visibility,
                            // which defaults to true. Without a close time, the original offer is
                            // kept.
                            val closeTime = storage.get(Long::class.java, "STORAGE_DISCOUNT_OFFER_CLOSE_TIME")
                            if (closeTime != null) {
                                offerItem = PromoOfferChecker.withCloseTime(
                                    storage.getBoolean("STORAGE_CHURN_CARD_VISIBILITY", true),
                                    closeTime,
                                    firstOffer
                                )
                            }
                        } else {
                            offerItem = null
                        }
                        // The offer stays only if it passed the checks and setDiscountOffer
                        // returns non-null. Otherwise it is removed, so a used churn offer or a
                        // missing title or description ends in removal.
                        if (offerItem != null && owner.setDiscountOffer(date, offerItem) != null) return
                        owner.removeDiscountOffer(date)
                    }

                    1 -> {
                        // A null resolved offer, or one with no products, removes the offer.
                        val resolved = checker.resolveOffer(firstOffer)
                        if (resolved == null || resolved.products.isEmpty()) {
                            owner.removeDiscountOffer(date)
                            return
                        }
                        val products = resolved.products
                        val cachedProducts = owner.cachedProducts
                        // With cached product details the offer is shown at once. The loader path
                        // instead passes one productId per resolved product.
                        if (cachedProducts != null) {
                            owner.showProductOffer(date, cachedProducts, products, resolved)
                        } else {
                            // Product details are not loaded yet; load them and continue in the callback
                            owner.productsLoader.load(
                                ProductDetailsCallback(owner, date, resolved, products),
                                products.map { it.productId }
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Both outcomes go to owner.refreshDay, with either the error or the cast InsightPageItems as
     * a named argument.
     */
    private fun emitInsightItems(resultVal: ApiResult) {
        when (resultVal) {
            is ErrorResult -> owner.refreshDay(date, error = resultVal.error)
            is SuccessResult -> owner.refreshDay(date, dayList = resultVal.data as InsightPageItems)
        }
    }

    private fun emitJournalItems(resultVal: ApiResult) {
        when (resultVal) {
            is ErrorResult -> owner.refreshJournal(date, error = resultVal.error)
            is SuccessResult -> owner.refreshJournal(date, sessionState = resultVal.data as SessionState)
        }
    }

    private fun emitPromoItems(resultVal: ApiResult) {
        when (resultVal) {
            is ErrorResult -> owner.removeRemoteInfo(date)
            is SuccessResult -> {
                val promoInfo = resultVal.data as PromoCardList
                var nonDismissed = promoInfo.items
                // A null items list, a list in which every card is dismissed, or a date with no
                // item list all end in removeRemoteInfo below.
                if (nonDismissed != null) {
                    val manager = owner.manager
                    // Drops cards whose id is in the stored dismissed-popup set; the set is read
                    // from shared preferences once per card, and a missing set counts as empty.
                    // For example, three cards with one dismissed id leave two.
                    nonDismissed = nonDismissed.filter { card ->
                        val dismissed = manager.popupStore.preferences.sharedPreferences
                            .getStringSet("STORAGE_DISMISSED_POPUPS", HashSet()) ?: HashSet()
                        !dismissed.contains(card.id)
                    }
                    if (nonDismissed.isNotEmpty()) {
                        val dayItems = owner.getDayItems(date)
                        if (dayItems != null) {
                            // The filtered list is written back into promoInfo, so the new
                            // PromoItem holds only the cards that were not dismissed.
                            promoInfo.items = nonDismissed
                            val promoItem = dayItems.firstOrNull { `object` -> `object` is PromoItem }
                            if (promoItem != null) {
                                dayItems[dayItems.indexOf(promoItem)] = PromoItem(promoInfo, false)
                            }
                            owner.dayItems.put(date, dayItems)
                            owner.publishItems()
                            return
                        }
                    }
                }
                owner.removeRemoteInfo(date)
            }
        }
    }

    private fun emitSnackItems(resultVal: ApiResult) {
        when (resultVal) {
            is ErrorResult -> owner.removeSnack(date)
            is SuccessResult -> {
                val list = resultVal.data as WorkoutList
                // A null or empty workout list removes the snack. A missing day list leaves
                // everything unchanged, as in the course handler.
                if (!list.items.isNullOrEmpty()) {
                    val dayItems = owner.getDayItems(date)
                    if (dayItems != null) {
                        val workoutItem = dayItems.firstOrNull { `object` -> `object` is WorkoutItem }
                        if (workoutItem != null) {
                            dayItems[dayItems.indexOf(workoutItem)] = WorkoutItem(list, false)
                        }
                        owner.dayItems.put(date, dayItems)
                        owner.publishItems()
                    }
                } else {
                    owner.removeSnack(date)
                }
            }
        }
    }

    /**
     * The day's items are built on both outcomes. An error falls back to
     * owner.manager.widgetConfig.items.
     */
    private fun emitTopItems(resultVal: ApiResult) {
        when (resultVal) {
            is ErrorResult -> {
                owner.buildItems(date, owner.manager.widgetConfig.items)
            }

            is SuccessResult -> {
                val widgetResponse = resultVal.data as WidgetResponse
                // The response is saved under STORAGE_WIDGET_LIST before its items are passed to
                // buildItems.
                owner.manager.storage.put(widgetResponse, WidgetResponse::class.java, "STORAGE_WIDGET_LIST")
                owner.buildItems(date, widgetResponse.items)
            }
        }
    }
}
