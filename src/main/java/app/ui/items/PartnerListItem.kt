/*
 * Wraps a TreatmentPartnerItem as a ListItem built with 2131363024; describe returns the model's
 * toString.
 */
package app.ui.items

import app.discover.list.ListItem
import partner.model.TreatmentPartnerItem

class PartnerListItem(val model: TreatmentPartnerItem) : ListItem(
    2131363024
) {
    override fun describe(): String {
        return model.toString()
    }
}
