/*
 * Defines five mood levels and maps each one to a label string, a theme colour attribute, a face
 * drawable and the name the server uses. Gson reads the lowercase names given in the
 * SerializedName annotations.
 */
package de.landetro.common.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import de.landetro.common.R

/**
 * The five possible states a mood can have.
 */
enum class Mood {
    @SerializedName("verybad")
    VERY_BAD,
    @SerializedName("bad")
    BAD,
    @SerializedName("neutral")
    NEUTRAL,
    @SerializedName("good")
    GOOD,
    @SerializedName("verygood")
    VERY_GOOD;

    @StringRes
    fun text(): Int {
        return when (this) {
            VERY_BAD -> R.string.mood_verybad
            BAD -> R.string.mood_bad
            NEUTRAL -> R.string.mood_neutral
            GOOD -> R.string.mood_good
            VERY_GOOD -> R.string.mood_verygood
        }
    }

    /**
     * Returns a theme attribute ID, not a colour, so callers must resolve it against the current
     * theme.
     */
    @AttrRes
    fun color(): Int {
        return when (this) {
            VERY_BAD -> R.attr.moodface_verybad
            BAD -> R.attr.moodface_bad
            NEUTRAL -> R.attr.moodface_neutral
            GOOD -> R.attr.moodface_good
            VERY_GOOD -> R.attr.moodface_verygood
        }
    }

    @DrawableRes
    fun borderlessFace(): Int {
        return when (this) {
            VERY_BAD -> R.drawable.ic_moodface_verybad
            BAD -> R.drawable.ic_moodface_bad
            NEUTRAL -> R.drawable.ic_moodface_neutral
            GOOD -> R.drawable.ic_moodface_good
            VERY_GOOD -> R.drawable.ic_moodface_verygood
        }
    }

    /**
     * Returns the exact strings that String.toMood parses back, so keep both in step, because
     * toMood turns any unknown name into NEUTRAL.
     */
    fun serverName(): String {
        return when (this) {
            VERY_BAD -> "VeryBad"
            BAD -> "Bad"
            NEUTRAL -> "Neutral"
            GOOD -> "Good"
            VERY_GOOD -> "VeryGood"
        }
    }

}
