/*
 * Wraps a listener item model as a list entry typed by R.id.multipicker_readonly.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener

class MultipickerReadonlyItem(val model: ItemModelListener) : ListItemType(R.id.multipicker_readonly)
