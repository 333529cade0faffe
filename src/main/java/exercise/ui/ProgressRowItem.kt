/*
 * A list row wrapping an ItemModelNavigation, keyed by R.id.item_exercise_progress.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelNavigation

class ProgressRowItem(
    val model: ItemModelNavigation
) : ListItem(R.id.item_exercise_progress)
