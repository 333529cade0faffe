/*
 * List row for a MoodValue, labelled by its toString() result.
 */
package gallalix.items

import app.discover.list.ListItem

class MoodValueItem(val model: MoodValue) : ListItem(2131362470) {

    override fun getLabel(): String {
        return model.toString()
    }
}
