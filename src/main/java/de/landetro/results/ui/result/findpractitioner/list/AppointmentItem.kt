package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R

/**
 * List item for appointment view.
 */
class AppointmentItem : ListItemType(R.id.findpractitioner_item_appointment)
