package app.exercise

import app.ui.TaskExecutor

import de.landetro.exercise.api.ExerciseApi

/**
 * Handle exercise requests.
 */
class ExerciseRepository(internal val api: ExerciseApi, internal val executor: TaskExecutor)
