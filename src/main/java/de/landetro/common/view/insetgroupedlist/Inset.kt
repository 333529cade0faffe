/*
 * Position of a row within a visually grouped block of rows.
 */
package de.landetro.common.view.insetgroupedlist

sealed class Inset {
	data object Top: Inset()

	data object Middle: Inset()

	data object Bottom: Inset()

	data object Single: Inset()
}
