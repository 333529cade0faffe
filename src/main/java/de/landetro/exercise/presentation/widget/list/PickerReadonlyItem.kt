/*
 * List entry carrying an ItemModelListener, registered with the R.id.picker_readonly type id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener

class PickerReadonlyItem(val model: ItemModelListener) : ListItemType(R.id.picker_readonly)
