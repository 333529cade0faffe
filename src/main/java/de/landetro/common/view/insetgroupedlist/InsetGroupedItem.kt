/*
 * Wraps an InsetGroupedEntry as a list item of view type item_inset_grouped.
 */
package de.landetro.common.view.insetgroupedlist

import de.landetro.common.R
import de.landetro.common.view.recyclerview.ListItemType

class InsetGroupedItem(val model: InsetGroupedEntry) : ListItemType(R.id.item_inset_grouped)
