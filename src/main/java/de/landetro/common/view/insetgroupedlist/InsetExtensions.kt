/*
 * Maps each Inset to its background drawable and derives an Inset from an item index and the group
 * size.
 */
@file:JvmName("InsetKt")

package de.landetro.common.view.insetgroupedlist

import androidx.annotation.DrawableRes
import de.landetro.common.R

@DrawableRes
fun Inset.background(): Int = when (this) {
	Inset.Top -> R.drawable.inset_background_top
	Inset.Middle -> R.drawable.inset_background_middle
	Inset.Bottom -> R.drawable.inset_background_bottom
	Inset.Single -> R.drawable.bg_rounded_10_onbackground
}

/**
 * With size 3, index 0 gives Top, 1 gives Middle and 2 gives Bottom; size 1 always gives Single.
 */
fun Int.inset(size: Int): Inset = when {
	size == 1 -> Inset.Single
	this == 0 -> Inset.Top
	this == size - 1 -> Inset.Bottom
	else -> Inset.Middle
}
