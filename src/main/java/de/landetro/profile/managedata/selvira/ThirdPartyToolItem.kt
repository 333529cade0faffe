/*
 * Wraps one third-party tool entry as a list item whose identity changes with its accepted flag.
 */
package de.landetro.profile.managedata.selvira

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.profile.R
import de.landetro.profile.data.ThirdPartyToolEntry

class ThirdPartyToolItem(val entry: ThirdPartyToolEntry) : ListItemType(R.id.item_third_party_tool_item) {
    /**
     * Combines type and accepted state, such as "type-true", so a toggled entry counts as a
     * different item.
     */
    override fun identifier(): String {
        return "${entry.type}-${entry.isAccepted}"
    }
}
