/*
 * Wraps a listener item model as a list row tagged with the read-only textview id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener

class TextviewReadonlyItem(val model: ItemModelListener) : ListItemType(R.id.textview_readonly)
