/*
 * Holds the journal widget's state for one dashboard list entry.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.ErrorType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.JournalDetails

class JournalWidgetItem(
    val journalDetails: JournalDetails? = null,
    val errorType: ErrorType? = null,
    val isLoading: Boolean = false,
    val openQuestion: Boolean = false
) : ListItemType(R.id.journal_widget_item) {

    override fun identifier(): String {
        // With neither details nor error, this yields the string "null", so all such items share
        // one identifier.
        return journalDetails?.toString() ?: "$errorType"
    }
}
