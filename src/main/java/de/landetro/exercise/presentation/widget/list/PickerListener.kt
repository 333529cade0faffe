/*
 * Click callback that receives the answers picked from a picker list.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ItemClickListener

interface PickerListener : ItemClickListener {

    fun onItemClicked(answers: List<PickerAnswer>)
}
