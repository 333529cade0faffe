/*
 * Wraps one picker option model as a list entry typed by R.id.multipicker_item.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.MultipickerModel

class MultipickerItemItem(val model: MultipickerModel) : ListItemType(R.id.multipicker_item)
