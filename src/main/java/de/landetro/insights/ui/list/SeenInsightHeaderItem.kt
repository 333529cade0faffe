/*
 * Marks a header row for seen insights, keyed by its date string.
 */
package de.landetro.insights.ui.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.insights.R

class SeenInsightHeaderItem(val date: String) : ListItemType(R.id.seen_insight_header_item) {

    /**
     * Two headers share an identifier exactly when their date strings are equal.
     */
    override fun identifier(): String {
        return date
    }
}
