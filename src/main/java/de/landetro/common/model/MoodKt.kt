@file:JvmName("MoodKt")

package de.landetro.common.model

/**
 * Converts a mood state sent by the server to a mood model class.
 */
fun String.toMood(): Mood {
    // Matching is case-sensitive; any unknown or differently cased value falls back to NEUTRAL.
    return when {
        this == "VeryGood" -> Mood.VERY_GOOD
        this == "Good" -> Mood.GOOD
        this == "Neutral" -> Mood.NEUTRAL
        this == "Bad" -> Mood.BAD
        this == "VeryBad" -> Mood.VERY_BAD
        else -> Mood.NEUTRAL
    }
}
