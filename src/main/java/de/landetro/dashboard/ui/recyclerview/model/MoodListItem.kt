/*
 * Wraps optional journal details and a loading flag as one entry of the mood list item type.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.JournalDetails

/**
 * Dashboard item: Mood selection or list of [SelectedMood].
 */
class MoodListItem(val journalDetails: JournalDetails? = null, val isLoading: Boolean = false) : ListItemType(R.id.mood_list_item) {

    /**
     * Only the details' string form counts, so two items with null details share an identity
     * whatever their loading flag.
     */
    override fun identifier() = journalDetails.toString()
}
