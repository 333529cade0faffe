/*
 * Pairs a single mood with an optional date; Gson maps them from "mood" and "date".
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName
import de.landetro.common.model.Mood
import org.joda.time.LocalDate

data class LandetroYearDay(
        @SerializedName("mood") val mood: Mood,
        @SerializedName("date") val date: LocalDate?
)
