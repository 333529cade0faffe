/*
 * Stateless list entry tagged with the find-therapist view id.
 */
package de.landetro.treatment.genericinfo.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R

class FindTherapistItem: ListItemType(R.id.generic_treatment_info_item_find_therapist) {
}
