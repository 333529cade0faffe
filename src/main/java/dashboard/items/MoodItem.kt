/*
 * Wraps a mood entry as a list row described by its string.
 */
package dashboard.items

import app.dashboard.MoodEntry
import app.discover.list.ListItem

internal class MoodItem(val mood: MoodEntry) : ListItem(R.id.row_dashboard_mood) {
    override fun describe(): String {
        return mood.toString()
    }
}
