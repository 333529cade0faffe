/*
 * Wraps the journal entries found under the JSON "items" key.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class JournalEntryList(
    @SerializedName("items") val items: List<JournalEntry>
)
