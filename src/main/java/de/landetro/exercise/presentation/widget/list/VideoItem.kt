/*
 * Wraps a listener item model as a list row tagged with the video id.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener

private const val VIDEO_PATH = "api/video?path="

class VideoItem(val model: ItemModelListener) : ListItemType(R.id.video)
