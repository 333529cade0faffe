/*
 * A plain bullet entry: the text to show and its colour.
 */
package de.landetro.exercise.presentation.widget.list

data class Bulletpoint(
    val title: String,
    val textColor: Int
)
