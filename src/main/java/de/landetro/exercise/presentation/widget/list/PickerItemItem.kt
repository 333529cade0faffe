/*
 * Nested list entry carrying one SessionModel option, typed R.id.picker_item.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.SessionModel

class PickerItemItem(val model: SessionModel) : ListItemType(R.id.picker_item)
