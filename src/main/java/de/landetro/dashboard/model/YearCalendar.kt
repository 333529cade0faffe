/*
 * Year calendar read by Gson as a nullable list of months, each holding a list of days.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class YearCalendar(
    @SerializedName("months")
    val months: List<List<LandetroYearDay>>?
)
