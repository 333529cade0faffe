/*
 * A list row wrapping an ItemModelNavigation, keyed by R.id.item_exercise_text.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.ItemModelNavigation

class TextRowItem(
    val model: ItemModelNavigation
) : ListItem(R.id.item_exercise_text)
