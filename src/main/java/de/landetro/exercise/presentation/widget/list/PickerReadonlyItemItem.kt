/*
 * Nested list entry for one PickerReadonlyModel option, using the R.id.picker_readonly_item type
 * id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.PickerReadonlyModel

class PickerReadonlyItemItem(val model: PickerReadonlyModel) : ListItemType(R.id.picker_readonly_item)
