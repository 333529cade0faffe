/*
 * Wraps a PromoCard as an info-type list row whose summary is the card's toString text.
 */
package app.list.info

import app.dashboard.PromoCard
import app.discover.list.ListItem

class InfoItem(val info: PromoCard) : ListItem(R.id.section_item_type_info) {
    override fun getSummary(): String {
        return info.toString()
    }
}
