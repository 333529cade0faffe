/*
 * List row for a ResultDisorder whose identifier comes from the disorder's toString, so its
 * identity follows that string form.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.results.R
import de.landetro.results.data.ResultDisorder

class DisorderItem(val disorder: ResultDisorder) :
    ListItemType(R.id.item_result_details_disorder) {

    override fun identifier() = disorder.toString()
}
