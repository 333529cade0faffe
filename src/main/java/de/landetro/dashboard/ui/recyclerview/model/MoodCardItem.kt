/*
 * Wraps a selected mood as a dashboard list item, identified by the mood's string form.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.SelectedMood

class MoodCardItem(val mood: SelectedMood) : ListItemType(R.id.mood_card_item) {

    override fun identifier(): String = mood.toString()

}
