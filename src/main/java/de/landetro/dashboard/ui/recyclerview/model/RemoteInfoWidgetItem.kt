/*
 * Wraps optional remote info and a loading flag as one widget entry.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.RemoteInfoObject

class RemoteInfoWidgetItem(val remoteInfo: RemoteInfoObject? = null, val isLoading: Boolean = false) : ListItemType(R.id.remote_info_widget_item) {

    /**
     * With no info while loading, the identity is "null-true".
     */
    override fun identifier() = "${remoteInfo}-$isLoading"
}
