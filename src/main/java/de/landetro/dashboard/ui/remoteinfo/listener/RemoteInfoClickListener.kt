/*
 * Receives taps on remote info action buttons, with infoId already set on the InfoButton.
 */
package de.landetro.dashboard.ui.remoteinfo.listener

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.model.InfoButton

interface RemoteInfoClickListener : ItemClickListener {

    fun onInfoButtonClick(info: InfoButton)
}
