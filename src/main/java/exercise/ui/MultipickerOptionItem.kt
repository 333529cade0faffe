/*
 * A row for one multipicker option, keyed by R.id.item_exercise_multipicker_option.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.MultipickerModel

class MultipickerOptionItem(
    val model: MultipickerModel
) : ListItem(R.id.item_exercise_multipicker_option)
