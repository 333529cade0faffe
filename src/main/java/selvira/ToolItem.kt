/*
 * A list row for one consent entry, whose key changes when acceptance changes.
 */
package selvira

import app.discover.list.ListItem
import consent.ConsentItem

class ToolItem(val entry: ConsentItem) : ListItem(2131362509) {
    override fun getKey(): String {
        return "${entry.type}-${entry.isAccepted}"
    }
}
