/*
 * Click callback for picker rows that carries the row position and the chosen answer.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ItemClickListener

interface MultipickerListener : ItemClickListener {
    fun onItemClicked(position: Int, answer: PickerAnswer)
}
