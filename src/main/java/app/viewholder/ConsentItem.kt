/*
 * A ListItem built with R.id.item_consent whose title comes from its SectionModel.
 */
package app.viewholder

import app.course.SectionModel
import app.discover.list.ListItem

class ConsentItem constructor(val model:SectionModel) : ListItem(R.id.item_consent) {
    override fun getTitle(): String {
        return model.title
    }
}
