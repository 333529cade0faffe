/*
 * Wraps a TreatmentPartnerModel as a list row of the partner-button item type, keyed by the
 * model's string form.
 */
package de.landetro.treatment.partnerpage.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R
import de.landetro.treatment.data.TreatmentPartnerModel

class TreatmentPartnerButtonItem(val model: TreatmentPartnerModel) : ListItemType(R.id.treatment_partner_button_item) {

    /**
     * Items whose models print the same string get the same identifier.
     */
    override fun identifier(): String = model.toString()
}
