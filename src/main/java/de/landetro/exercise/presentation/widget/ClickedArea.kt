/*
 * Closed set of two singleton tap areas, Next and Previous, for exhaustive matching.
 */
package de.landetro.exercise.presentation.widget

sealed class ClickedArea {
  data object Next : ClickedArea()
  data object Previous : ClickedArea()
}
