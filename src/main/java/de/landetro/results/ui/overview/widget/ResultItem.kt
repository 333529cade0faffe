/*
 * Wraps one Result as a list row, identified by the result's id.
 */
package de.landetro.results.ui.overview.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R
import de.landetro.results.data.Result

class ResultItem(val result: Result) :
    ListItemType(R.id.item_results_result) {

    override fun identifier() = result.id ?: ""
}
