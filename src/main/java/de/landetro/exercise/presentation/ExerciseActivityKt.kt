/*
 * Holds the intent key names and other string constants for the exercise screen, plus a check for
 * whether the audio playback service is running.
 */
@file:JvmName("ExerciseActivityKt")

package de.landetro.exercise.presentation

import android.app.ActivityManager
import android.content.Context
import de.landetro.playerservice.service.PlayerMediaService

private const val ARGUMENT_FIRST_CARD_BACKGROUND = "ARGUMENT_FIRST_CARD_BACKGROUND"

private const val ARGUMENT_COURSE_ID = "ARGUMENT_COURSE_ID"

private const val ARGUMENT_EXERCISE_IS_PREVIEW = "ARGUMENT_EXERCISE_IS_PREVIEW"

private const val ARGUMENT_EXERCISE_ID = "ARGUMENT_EXERCISE_ID"

private const val ARGUMENT_EXERCISE_OPEN_SOURCE = "ARGUMENT_EXERCISE_OPEN_SOURCE"

private const val ARGUMENT_EXERCISE_TYPE = "ARGUMENT_EXERCISE_TYPE"

private const val ARGUMENT_EXERCISE_SESSION_ID = "ARGUMENT_EXERCISE_SESSION_ID"

internal const val AUDIO_PATH = "api/audio?path="

const val EXERCISE_ID_KEY = "EXERCISE_ID_KEY"

const val EXERCISE_COURSE_ID_KEY = "EXERCISE_COURSE_ID_KEY"

/**
 * Walks each running service the ActivityManager reports, with Int.MAX_VALUE as the cap. It
 * returns true at the first one whose class name equals PlayerMediaService's, and false if none
 * does.
 */
fun ExerciseActivity.isAudioServiceRunning(): Boolean {
    val manager: ActivityManager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    @Suppress("DEPRECATION")
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (PlayerMediaService::class.java.name == service.service.className) {
            return true
        }
    }
    return false
}
