package de.landetro.common.style

import androidx.annotation.StyleRes

import de.landetro.common.R

/**
 * A theme of the app with one color per mood face.
 *
 * @constructor Create a new theme.
 * @property name The theme name.
 * @property style The [StyleRes] to apply the theme.
 * @property colors The mood face colors, from very good to very bad.
 */
sealed class Colors private constructor(
    val name: String,
    @StyleRes val style: Int,
    val colors: List<Int>
) {
    /**
     * The name must equal the constant toColor() matches, or lookups fall through to LandetroV2.
     * Each call builds a new instance without equality override, so compare themes with `is`, not
     * ==.
     */
    class MindDoc : Colors("minddoc", R.style.MindDocAppTheme, listOf(
        R.color.minddoc_moodface_verygood,
        R.color.minddoc_moodface_good,
        R.color.minddoc_moodface_neutral,
        R.color.minddoc_moodface_bad,
        R.color.minddoc_moodface_verybad
    ))

    class Landetro : Colors("landetro", R.style.LandetroAppTheme, listOf(
        R.color.landetro_moodface_verygood,
        R.color.landetro_moodface_good,
        R.color.landetro_moodface_neutral,
        R.color.landetro_moodface_bad,
        R.color.landetro_moodface_verybad
    ))

    /**
     * Also the result of toColor() for any unknown or empty name.
     */
    class LandetroV2 : Colors("landetro_v2", R.style.LandetroV2AppTheme, listOf(
        R.color.landetro_v2_moodface_verygood,
        R.color.landetro_v2_moodface_good,
        R.color.landetro_v2_moodface_neutral,
        R.color.landetro_v2_moodface_bad,
        R.color.landetro_v2_moodface_verybad
    ))
}
