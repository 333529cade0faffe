/*
 * Holds the month's days from the JSON "days" key, and that list may be null.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class MonthCalendar(
        @SerializedName("days")
        val days: List<LandetroMonthDay>?
)
