/*
 * Wraps a Model as a list item titled by its toString.
 */
package app.list3

import app.discover.list.ListItem
import app.model.Model

class ModelItem(val model: Model) : ListItem(2131362495) {
    override val title get() = model.toString()
}
