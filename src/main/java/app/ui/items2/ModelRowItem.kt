/*
 * Wraps a SectionModel and passes the fixed number 2131362438 to the discover ListItem.
 */
package app.ui.items2

import app.course.SectionModel
import app.discover.list.ListItem

class ModelRowItem(val model: SectionModel) :
    ListItem(2131362438)
