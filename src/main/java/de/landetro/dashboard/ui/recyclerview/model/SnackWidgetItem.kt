/*
 * Wraps an optional snack list and a loading flag as one widget entry.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.SnackList

class SnackWidgetItem(val snackList: SnackList? = null, val isLoading: Boolean = false) : ListItemType(R.id.snack_widget_item) {

    /**
     * Without a list, the identity is just "true" or "false".
     */
    override fun identifier() = snackList?.toString() ?: isLoading.toString()
}
