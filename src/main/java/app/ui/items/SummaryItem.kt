/*
 * Wraps a TreatmentPartnerHeader as a ListItem built with 2131363023; describe returns the model's
 * toString.
 */
package app.ui.items

import app.discover.list.ListItem
import partner.model.TreatmentPartnerHeader

class SummaryItem(val model: TreatmentPartnerHeader) : ListItem(
    2131363023
) {
    override fun describe(): String {
        return model.toString()
    }
}
