/*
 * Wraps a TreatmentPartnerItem as a list row of the partner-text item type, keyed by the item's
 * string form.
 */
package de.landetro.treatment.partnerpage.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R
import de.landetro.treatment.data.TreatmentPartnerItem

class TreatmentPartnerTextItem(val model: TreatmentPartnerItem) : ListItemType(R.id.treatment_partner_text_item) {

    override fun identifier(): String = model.toString()
}
