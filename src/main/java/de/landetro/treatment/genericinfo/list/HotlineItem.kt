/*
 * Stateless list entry for the hotline card, keyed by its view id.
 */
package de.landetro.treatment.genericinfo.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R

class HotlineItem : ListItemType(R.id.generic_treatment_info_item_hotline) {
}
