/*
 * Wraps a TreatmentPartnerHeader as a list row of the partner-header item type, keyed by the
 * header's string form.
 */
package de.landetro.treatment.partnerpage.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R
import de.landetro.treatment.data.TreatmentPartnerHeader

class TreatmentPartnerHeaderItem(val model: TreatmentPartnerHeader) : ListItemType(R.id.treatment_partner_header_item) {

    override fun identifier(): String = model.toString()
}
