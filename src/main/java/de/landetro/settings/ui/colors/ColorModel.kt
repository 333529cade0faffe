/*
 * Holds what one color row shows: its inset position, its theme and whether that theme is
 * selected.
 */
package de.landetro.settings.ui.colors

import de.landetro.common.style.Colors
import de.landetro.common.view.insetgroupedlist.Inset

data class ColorModel(
    val inset: Inset,
    val color: Colors,
    val isSelected: Boolean
)
