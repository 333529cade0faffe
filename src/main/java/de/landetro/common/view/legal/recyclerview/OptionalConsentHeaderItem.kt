package de.landetro.common.view.legal.recyclerview

import de.landetro.common.R
import de.landetro.common.view.recyclerview.ListItemType

/**
 * Header item for optional consents with no model
 */
class OptionalConsentHeaderItem : ListItemType(R.id.item_consent_header)
