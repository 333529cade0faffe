/*
 * A closed set of screen states with exactly two singleton values, Initial and Ready.
 */
package de.landetro.exercise.presentation

sealed class UIState {
    data object Initial : UIState()
    data object Ready : UIState()
}
