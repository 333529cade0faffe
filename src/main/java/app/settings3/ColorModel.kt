/*
 * Data for one color choice row: its inset, its theme and whether that theme is current.
 */
package app.settings3

import app.theme.AppTheme
import com.bumptech.glide.d_2

data class ColorModel(val inset: d_2, val color: AppTheme, val isSelected: Boolean)
