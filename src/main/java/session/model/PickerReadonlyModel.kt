package session.model

import Q5.b_2

/**
 * Model class for the list of read-only selectable values.
 * @param title title of the selectable value.
 * @param isSelected flag informing if the item is selected by the user.
 */
data class PickerReadonlyModel(
    @b_2("title")
    var title: String,

    @b_2("is_selected")
    var isSelected: Boolean = false
)
