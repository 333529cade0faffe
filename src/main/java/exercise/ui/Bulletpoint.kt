/*
 * Holds one bullet's title and its text color as a packed ARGB int.
 */
package exercise.ui

import androidx.annotation.ColorInt

data class Bulletpoint(
    val title: String,
    @ColorInt val textColor: Int,
)
