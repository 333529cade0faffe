/*
 * A list row wrapping an ItemModelListener, keyed by R.id.item_exercise_multipicker.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelListener

class MultipickerItem(
    val model: ItemModelListener
) : ListItem(R.id.item_exercise_multipicker)
