package gallalix.items

import app.discover.list.ListItem
import app.gallalix.GallalixSection

/**
 * List row for a GallalixSection; its label is the model's toString().
 */
class ReminderItem(val model: GallalixSection) : ListItem(2131362472) {

    override fun getLabel(): String {
        return model.toString()
    }
}
