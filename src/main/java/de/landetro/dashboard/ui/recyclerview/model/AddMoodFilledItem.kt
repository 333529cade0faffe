/*
 * A row typed add_mood_filled_item that carries no data.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R

class AddMoodFilledItem :
    ListItemType(
        R.id.add_mood_filled_item
    )
