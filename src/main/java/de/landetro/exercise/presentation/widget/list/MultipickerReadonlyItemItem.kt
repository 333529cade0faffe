/*
 * Wraps a read-only picker option model as a list entry typed by R.id.multipicker_readonly_item.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.PickerReadonlyModel

class MultipickerReadonlyItemItem(val model: PickerReadonlyModel) :
    ListItemType(R.id.multipicker_readonly_item)
