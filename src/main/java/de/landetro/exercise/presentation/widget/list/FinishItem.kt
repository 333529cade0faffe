/*
 * Wraps an ItemModelListener as a row under the finish view type.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener

class FinishItem(val model: ItemModelListener) : ListItemType(R.id.finish)
