/*
 * Wraps a TreatmentPartnerModel as a ListItem built with 2131363022; describe returns the model's
 * toString.
 */
package app.ui.items

import app.discover.list.ListItem
import partner.model.TreatmentPartnerModel

class DetailItem(val model: TreatmentPartnerModel) : ListItem(
    2131363022
) {
    override fun describe(): String {
        return model.toString()
    }
}
