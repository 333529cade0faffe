package de.landetro.common.view.insetgroupedlist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Data for one row. A null iconRes hides the icon when bound.
 */
open class InsetGroupedEntry(
	val id: String,
	val inset: Inset,
	@DrawableRes val iconRes: Int?,
	@StringRes val titleRes: Int,
	val chevronVisible: Boolean
)
