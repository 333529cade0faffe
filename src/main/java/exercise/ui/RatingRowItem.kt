/*
 * A list row wrapping a PickerReadonlyModel, keyed by R.id.item_exercise_rating.
 */
package exercise.ui

import app.discover.list.ListItem
import session.model.PickerReadonlyModel

class RatingRowItem(
    val model: PickerReadonlyModel
) : ListItem(R.id.item_exercise_rating)
