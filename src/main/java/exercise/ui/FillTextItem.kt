/*
 * Wraps a fill-text item model as a list row with its layout.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelListener

class FillTextItem(val model: ItemModelListener) : ListItem(R.layout.item_session_fill_text)
