/*
 * Five ordered mood levels, from VERY_BAD to VERY_GOOD, each annotated with a lowercase b_2 name.
 * Each getter is an exhaustive when over all five constants with no else branch, so a new constant
 * fails to compile until every mapping covers it. JournalEntryViewHolder reads iconResId for the
 * emoji and labelResId for the subtitle.
 */
package app.mood.types

import Q5.b_2
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class MoodLevel {
    @b_2("verybad")
    VERY_BAD,

    @b_2("bad")
    BAD,

    @b_2("neutral")
    NEUTRAL,

    @b_2("good")
    GOOD,

    @b_2("verygood")
    VERY_GOOD;

    /**
     * Resource id of emoji that is supposed to be
     * displayed with this mood level.
     */
    @get:DrawableRes
    val iconResId: Int
        get() = when (this) {
            VERY_BAD -> 2131231086
            BAD -> 2131231083
            NEUTRAL -> 2131231085
            GOOD -> 2131231084
            VERY_GOOD -> 2131231087
        }

    /**
     * These are attribute ids, so they name theme attributes and give a value only once resolved
     * against a theme.
     */
    @get:AttrRes
    val tintResId: Int
        get() = when (this) {
            VERY_BAD -> 2130969365
            BAD -> 2130969359
            NEUTRAL -> 2130969363
            GOOD -> 2130969361
            VERY_GOOD -> 2130969367
        }

    /**
     * Like the enum value but capitalized and without separator,
     * e.g. [VERY_BAD] => "VeryBad".
     */
    val label: String
        get() = when (this) {
            VERY_BAD -> "VeryBad"
            BAD -> "Bad"
            NEUTRAL -> "Neutral"
            GOOD -> "Good"
            VERY_GOOD -> "VeryGood"
        }

    /**
     * String resource set as the mood subtitle in JournalEntryViewHolder.
     */
    @get:StringRes
    val labelResId: Int
        get() = when (this) {
            VERY_BAD -> 2131952040
            BAD -> 2131952037
            NEUTRAL -> 2131952039
            GOOD -> 2131952038
            VERY_GOOD -> 2131952041
        }
}
