/*
 * List entry carrying an ItemModelListener, registered with the R.id.picker type id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener

class PickerItem(val model: ItemModelListener) : ListItemType(R.id.picker)
