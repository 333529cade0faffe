/*
 * Header list item whose Int is shown as a string resource title.
 */
package de.landetro.common.view.insetgroupedlist

import de.landetro.common.R
import de.landetro.common.view.recyclerview.ListItemType

class InsetGroupedSeparatorItem(val model: Int) : ListItemType(R.id.item_inset_grouped_separator)
