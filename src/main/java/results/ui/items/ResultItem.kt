/*
 * A list row for a result item whose text is its id, or empty when the id is null.
 */
package results.ui.items

import app.assessment.ResultItem as ResultSectionItem
import app.discover.list.ListItem

class ResultItem(val result: ResultSectionItem) : ListItem(2131362506) {
    override fun getText(): String = result.id ?: ""
}
