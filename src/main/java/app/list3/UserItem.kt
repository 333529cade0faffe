/*
 * List item holding a user uid, which also serves as its title.
 */
package app.list3

import app.discover.list.ListItem

class UserItem(val userUid: String) : ListItem(2131362492) {
    override val title get() = userUid
}
