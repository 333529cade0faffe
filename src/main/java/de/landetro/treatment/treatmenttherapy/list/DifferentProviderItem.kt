package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.treatment.R

/**
 * Implementation of [ListItemType].
 *
 * List item for a different insurance provider.
 */
class DifferentProviderItem : ListItemType(R.id.item_insurance_provider_different)
