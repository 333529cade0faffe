/*
 * Wraps a list of journal entries under the items key.
 */
package app.dashboard

import Q5.b_2

data class JournalEntryList(
    @b_2("items")
    val items: List<JournalEntry>
)
