/*
 * A list row wrapping an ItemModelListener, keyed by R.id.item_exercise_toggle.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelListener

class ToggleRowItem(
    val model: ItemModelListener
) : ListItem(R.id.item_exercise_toggle)
