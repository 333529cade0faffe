/*
 * Moves the exercise pager one page forward or back.
 */
package de.landetro.exercise.presentation

interface ExerciseNavigation {
    fun openNextPage()

    fun openPreviousPage()
}
