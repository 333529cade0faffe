/*
 * Stateless list entry that marks the header under its own view id.
 */
package de.landetro.treatment.genericinfo.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R

class GenericTreatmentInfoHeaderItem: ListItemType(R.id.generic_treatment_info_item_header) {
}
