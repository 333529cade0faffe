/*
 * Wraps an ItemModelListener as a list entry tagged with the R.id.audio identifier.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener

class AudioItem(val model: ItemModelListener) : ListItemType(R.id.audio)
