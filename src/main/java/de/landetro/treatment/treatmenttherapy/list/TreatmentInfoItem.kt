package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R

/**
 * Implementation of [ListItemType].
 *
 * List item for treatment info.
 */
class TreatmentInfoItem : ListItemType(R.id.item_treatment_info)
