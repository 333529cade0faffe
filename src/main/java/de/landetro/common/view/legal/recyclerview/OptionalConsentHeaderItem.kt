package de.landetro.common.view.legal.recyclerview

import de.landetro.common.R
import de.landetro.common.view.recyclerview.ListItemType

/**
 * Header item of a consent group, showing its title
 */
class OptionalConsentHeaderItem(val title: Int) : ListItemType(R.id.item_consent_header)
