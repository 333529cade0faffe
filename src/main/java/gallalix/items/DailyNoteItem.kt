package gallalix.items

import app.discover.list.ListItem
import app.gallalix.GallalixCategory

/**
 * List row for a GallalixCategory; its label is the model's toString().
 */
class DailyNoteItem(val model: GallalixCategory) : ListItem(2131362469) {

    override fun getLabel(): String {
        return model.toString()
    }
}
