/*
 * Wraps an ItemModelListener; ControlsViewHolder casts its bound model to this type.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelListener

class MediaItem(val model: ItemModelListener) :
    ListItem(2131361911)
