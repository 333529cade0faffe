package session.model

import Q5.b_2

/**
 * Model class for the list of the session multipicker selectable values.
 *
 * @param title title of the selectable value.
 * @param isSelected flag informing if the item is selected by the user.
 * Multipickers support multiple selection.
 */
data class MultipickerModel(
    @b_2("title")
    val title: String?,
    @b_2("value")
    val value: String = "",
    var isSelected: Boolean = true
)
