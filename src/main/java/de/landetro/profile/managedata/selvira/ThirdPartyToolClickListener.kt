/*
 * Declares the callback a third-party tool row uses to report a toggled entry, on top of the
 * generic item listener.
 */
package de.landetro.profile.managedata.selvira

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.profile.data.ThirdPartyToolEntry

interface ThirdPartyToolClickListener : ItemClickListener {
    fun itemSwitched(entry: ThirdPartyToolEntry)
}
