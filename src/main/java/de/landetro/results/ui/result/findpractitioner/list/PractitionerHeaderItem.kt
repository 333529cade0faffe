package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R

/**
 * List item for practitioner header view.
 */
class PractitionerHeaderItem : ListItemType(R.id.findpractitioner_item_practitioner_header)
