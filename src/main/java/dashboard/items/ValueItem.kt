/*
 * Wraps a workout as a list row described by its string form.
 */
package dashboard.items

import app.dashboard.Workout
import app.discover.list.ListItem

internal class ValueItem(val model: Workout) : ListItem(R.id.row_value) {
    override fun describe(): String {
        return model.toString()
    }
}
