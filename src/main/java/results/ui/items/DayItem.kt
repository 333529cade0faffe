/*
 * A list row for a result section whose text is the section's toString.
 */
package results.ui.items

import app.assessment.ResultSection
import app.discover.list.ListItem

class DayItem(val day: ResultSection) : ListItem(2131362501) {
    override fun getText(): String = day.toString()
}
