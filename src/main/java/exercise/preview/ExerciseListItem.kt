/*
 * Wraps an exercise model as a list item that takes its id from the model.
 */
package exercise.preview

import app.discover.list.ListItem
import exercise.model.ExerciseModel

class ExerciseListItem(val model: ExerciseModel) : ListItem(2131362453) {
    override fun id() = model.id()
}
