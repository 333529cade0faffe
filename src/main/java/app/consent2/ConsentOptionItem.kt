/*
 * Wraps a consent entry as a list row whose key is the entry's string form.
 */
package app.consent2

import app.discover.list.ListItem
import consent.ConsentItem

class ConsentOptionItem(val consentOptions: ConsentItem): ListItem(
    2131362435) {

    override fun key(): String {
        return consentOptions.toString()
    }

}
