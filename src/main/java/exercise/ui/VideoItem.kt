/*
 * Wraps an ItemModelListener as a video list entry with a fixed ListItem integer.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelListener

class VideoItem(val model: ItemModelListener) :
    ListItem(2131362307)
