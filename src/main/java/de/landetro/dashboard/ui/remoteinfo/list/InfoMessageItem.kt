/*
 * Wraps one RemoteInfo as a list item; removeMessageInfo matches ids against identifier(), the
 * info's string form.
 */
package de.landetro.dashboard.ui.remoteinfo.list

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.RemoteInfo

class InfoMessageItem(
    val info: RemoteInfo,
) : ListItemType(R.id.remote_info_message_item) {
    override fun identifier(): String = info.toString()
}
