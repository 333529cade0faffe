/*
 * Wraps an active course as a list row described by its exercise's string.
 */
package dashboard.items

import app.dashboard.ActiveCourse
import app.discover.list.ListItem

internal class ModelCardItem(val model: ActiveCourse) : ListItem(R.id.row_model_of_the_day) {
    override fun describe(): String {
        return model.exercise.toString()
    }
}
