/*
 * Model for a switch row: the setting it toggles, its inset shape, its title resource and a
 * mutable checked flag that the view holder flips in place.
 */
package de.landetro.settings.ui.notifications.list

import androidx.annotation.StringRes
import de.landetro.common.view.insetgroupedlist.Inset

// a regular switch list item
data class NotificationSwitch(
    val id: Id,
    val inset: Inset,
    var checked: Boolean,
    @StringRes val titleRes: Int,
) {
    enum class Id {
        ALL,
        SESSION,
        INSIGHTS,
        MARKETING,
        QUESTIONS_TIME,
        NEWSLETTER
    }
}
