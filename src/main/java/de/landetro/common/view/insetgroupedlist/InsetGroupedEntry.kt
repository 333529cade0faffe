/*
 * Data for one grouped list row: an id, its position in the group, an optional icon, the title
 * text and a chevron flag.
 */
package de.landetro.common.view.insetgroupedlist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class InsetGroupedEntry(
	open val id: String,
	open val inset: Inset,
	@DrawableRes open val iconRes: Int?,
	@StringRes open val titleRes: Int,
	open val chevronVisible: Boolean
)
