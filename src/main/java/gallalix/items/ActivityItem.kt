/*
 * List row for a Tag whose label is the tag's toString() result.
 */
package gallalix.items

import app.discover.list.ListItem
import app.gallalix.Tag

class ActivityItem(val model: Tag, val highlighted: Boolean) : ListItem(2131362473) {

    override fun getLabel(): String {
        return model.toString()
    }
}
