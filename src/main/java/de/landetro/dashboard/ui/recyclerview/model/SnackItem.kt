/*
 * Wraps one Snack as a list entry whose identity is the snack's string form.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.Snack

class SnackItem(val model: Snack) : ListItemType(R.id.snack_item) {

    override fun identifier() = model.toString()
}
