/*
 * List item wrapping a DiscountOfferModel under view id R.id.intro_offer.
 */
package app.offers.ui

import app.course.DiscountOfferModel
import app.discover.list.ListItem

class DiscountOfferItem(val model: DiscountOfferModel) : ListItem(R.id.intro_offer)
