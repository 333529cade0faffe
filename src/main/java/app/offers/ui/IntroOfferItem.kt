/*
 * List item wrapping a NestedCourse, passing R.id.discount_offer to ListItem.
 */
package app.offers.ui

import app.course.NestedCourse
import app.discover.list.ListItem

class IntroOfferItem(val model: NestedCourse) : ListItem(R.id.discount_offer)
