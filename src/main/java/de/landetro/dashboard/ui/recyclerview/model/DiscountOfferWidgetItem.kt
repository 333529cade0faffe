/*
 * A discount offer row holding an optional offer and a loading flag.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.paywall.data.DiscountOffer

class DiscountOfferWidgetItem(
    val offer: DiscountOffer? = null,
    val isLoading: Boolean = false
) : ListItemType(
    R.id.discount_offer_widget_item
) {
    /**
     * The key joins both values, so no offer while loading gives "null-true".
     */
    override fun identifier(): String = "$offer-$isLoading"
}
